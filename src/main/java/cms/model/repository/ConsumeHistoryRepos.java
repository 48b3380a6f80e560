/*
 * Pages one organization's consume history, matched by organization id and the isDelete flag.
 */
package cms.model.repository;

import cms.model.ConsumeHistory;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;

public interface ConsumeHistoryRepos extends JpaRepository<ConsumeHistory, String>{

    Page<ConsumeHistory> findByOrganizationIdAndIsDelete(
            String organizationId, Boolean isDelete, Pageable pageable);

}
