/*
 * Pages through organization credit entries, newest first, in three views: gains (useScore above a
 * threshold), consumption (useScore below it) and all changes. Each view has variants with or
 * without an organization list and with or without a creation-date range, so the caller picks the
 * method that matches the filters it has. The last methods filter by the soft-delete flag instead,
 * either alone, by organization entity or by organization id.
 */
package cms.model.repository;

import cms.model.Organization;
import cms.model.OrganizationCredits;

import java.util.Date;
import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;

/**
 * With a threshold of 0, an entry whose useScore is 5 falls in the gain queries, one of -3 falls
 * in the consumption queries, and one of 0 falls in neither.
 */
public interface OrganizationCreditsRepos extends JpaRepository<OrganizationCredits, String> {

    //查询组织积分
    public Page<OrganizationCredits> findOrganizationCreditsByOrganizationInAndUseScoreGreaterThanAndDateCreatedBetweenOrderByDateCreatedDesc(
            List<Organization> orgList,Integer score,Date startDate,Date endDate,Pageable pageable);
    public Page<OrganizationCredits> findOrganizationCreditsByOrganizationInAndUseScoreGreaterThanOrderByDateCreatedDesc(
            List<Organization> orgList,Integer score,Pageable pageable);
    /**
     * Between includes both endpoints, so entries created exactly at startDate or endDate are
     * returned.
     */
    public Page<OrganizationCredits> findOrganizationCreditsByUseScoreGreaterThanAndDateCreatedBetweenOrderByDateCreatedDesc(
            Integer score,Date startDate,Date endDate,Pageable pageable);
    public Page<OrganizationCredits> findOrganizationCreditsByUseScoreGreaterThanOrderByDateCreatedDesc(
            Integer score,Pageable pageable);

    //查询组织消耗
    public Page<OrganizationCredits> findOrganizationCreditsByOrganizationInAndUseScoreLessThanAndDateCreatedBetweenOrderByDateCreatedDesc(
            List<Organization> orgList,Integer score,Date startDate,Date endDate, Pageable pageable);
    public Page<OrganizationCredits> findOrganizationCreditsByOrganizationInAndUseScoreLessThanOrderByDateCreatedDesc(
            List<Organization> orgList,Integer score, Pageable pageable);
    public Page<OrganizationCredits> findOrganizationCreditsByUseScoreLessThanAndDateCreatedBetweenOrderByDateCreatedDesc(
            Integer score,Date startDate,Date endDate, Pageable pageable);
    public Page<OrganizationCredits> findOrganizationCreditsByUseScoreLessThanOrderByDateCreatedDesc(
            Integer score, Pageable pageable);

    //查询组织积分消长情况
    public Page<OrganizationCredits> findOrganizationCreditsByOrganizationInAndDateCreatedBetweenOrderByDateCreatedDesc(
            List<Organization> orgList,Date startDate,Date endDate,Pageable pageable);
    public Page<OrganizationCredits> findOrganizationCreditsByOrganizationInOrderByDateCreatedDesc(
            List<Organization> orgList, Pageable pageable);
    public Page<OrganizationCredits> findOrganizationCreditsByDateCreatedBetweenOrderByDateCreatedDesc(Date startDate,Date endDate,Pageable pageable);



    /**根据查询条件获取分页组织积分*/
    public Page<OrganizationCredits> findByIsDeleteOrderByDateCreatedDesc(Boolean isDelete, Pageable pageable);

    /**根据组织查找*/
    List<OrganizationCredits> findByOrganizationAndIsDeleteOrderByDateCreatedDesc(Organization organization,Boolean isDelete);

    /**
     * Filters through the organization association's id and, unlike the list finder above, fixes
     * no order beyond what the Pageable carries.
     */
    Page<OrganizationCredits> findByOrganizationIdAndIsDelete(String id,Boolean isDelete,Pageable pageable);
}
