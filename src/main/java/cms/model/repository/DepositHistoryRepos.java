/*
 * Pages deposit history for one organization id, filtered by the isDelete flag.
 */
package cms.model.repository;

import cms.model.DepositHistory;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;

public interface DepositHistoryRepos extends JpaRepository<DepositHistory, String>{

    Page<DepositHistory> findByOrganizationIdAndIsDelete(String organizationId, Boolean isDelete, Pageable pageable);

}
