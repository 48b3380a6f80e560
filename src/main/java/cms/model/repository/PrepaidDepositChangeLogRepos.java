/*
 * Plain JPA repository for PrepaidDepositChangeLog entities with String ids; adds no queries.
 */
package cms.model.repository;

import cms.model.PrepaidDepositChangeLog;

import org.springframework.data.jpa.repository.JpaRepository;

public interface PrepaidDepositChangeLogRepos extends JpaRepository<PrepaidDepositChangeLog,String> {
}
