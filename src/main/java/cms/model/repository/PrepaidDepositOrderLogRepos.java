/*
 * Counts prepaid deposit order log entries that match an organization id, an order number and a
 * change type.
 */
package cms.model.repository;

import cms.model.PrepaidDepositOrderLog;

import org.springframework.data.jpa.repository.JpaRepository;

public interface PrepaidDepositOrderLogRepos extends JpaRepository<PrepaidDepositOrderLog,String> {
    public int countAllByOrganizationIdAndOrderNoAndChangeType(String orgId, String orderNo, String type);

    /**
     * Derives the same count query as the method above.
     */
    int countByOrganizationIdAndOrderNoAndChangeType(String id, String orderNo, String changeType);
}
