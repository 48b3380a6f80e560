/*
 * Spring Data derives each query from its method name, and each one filters on the isDelete flag;
 * Like parameters are used as given, so callers add their own % wildcards.
 */
package cms.model.repository;

import cms.model.Announcement;
import cms.model.Organization;

import java.util.Date;
import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;

public interface AnnouncementRepos extends JpaRepository<Announcement, String> {

    /**
     * Between includes both dates, and results come newest pushDate first.
     */
    Page<Announcement> findByPushDateBetweenAndTitleLikeAndIsDeleteOrderByPushDateDesc(
            Date startDate, Date endDate, String title, boolean isDelete, Pageable pageable);

    Page<Announcement> findByPushDateBetweenAndIsDeleteOrderByPushDateDesc(
            Date startDate, Date endDate, boolean isDelete, Pageable pageable);

    Page<Announcement> findByTitleLikeAndIsDeleteOrderByPushDateDesc(
            String title, boolean isDelete, Pageable pageable);

    Page<Announcement> findByIsDeleteOrderByPushDateDesc(boolean isDelete, Pageable pageable);

    List<Announcement> findByCompanyLevelAndIsDelete(
            Integer companyLevel, boolean isDelete);

    /**
     * Returns announcements at or below the given company level whose pushDate is not after the
     * given date, for one organization chosen by orgCode; a List result with a Pageable applies
     * the page limit without a count query.
     */
    List<Announcement> findByCompanyLevelLessThanEqualAndPushDateLessThanEqualAndIsDisableAndIsDeleteAndOrganizationOrgCode(
            Integer companyLevel, Date pushDate, Boolean isDisable, Boolean isDelete, String orgCode, Pageable pageable);

    List<Announcement> findByIsDisableAndIsDeleteAndOrganization(
            boolean isDisable, boolean isDelete, Organization organization, Pageable pageable);

}
