/*
 * Plain JPA repository for OrganizationBatchOperateLog entities with String ids; adds no queries.
 */
package cms.model.repository;

import cms.model.OrganizationBatchOperateLog;

import org.springframework.data.jpa.repository.JpaRepository;

public interface OrganizationBatchOperateLogRepos extends JpaRepository<OrganizationBatchOperateLog,String> {
}
