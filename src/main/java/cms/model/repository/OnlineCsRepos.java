/*
 * Plain JPA repository for OnlineCustomerService entities, keyed by String ids.
 */
package cms.model.repository;

import cms.model.OnlineCustomerService;

import org.springframework.data.jpa.repository.JpaRepository;

public interface OnlineCsRepos extends JpaRepository<OnlineCustomerService,String> {
}
