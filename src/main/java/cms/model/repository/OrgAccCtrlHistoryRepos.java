/*
 * Stores OrgAccountCtrlHistory rows and fetches one by organization and order number, returning
 * null when none match and failing if several do.
 */
package cms.model.repository;

import cms.model.OrgAccountCtrlHistory;
import cms.model.Organization;

import org.springframework.data.jpa.repository.JpaRepository;

public interface OrgAccCtrlHistoryRepos extends JpaRepository<OrgAccountCtrlHistory, String> {
    /**
     * 通过组织核订单号查询账户历史表
     * @param organization
     * @param orderNo
     * @return
     */
    public OrgAccountCtrlHistory findByOrganizationAndOrderNo(Organization organization, String orderNo);
}
