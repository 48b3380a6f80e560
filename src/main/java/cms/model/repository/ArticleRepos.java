/*
 * Derived queries for articles: most pair a title Like pattern, an inclusive publishDate range or
 * both with the isDelete flag, and come in all-organization and per-organization variants keyed by
 * organization id. Title values reach Like unchanged, so a caller wanting a substring match passes
 * a pattern such as %news%.
 */
package cms.model.repository;

import cms.model.Article;
import cms.model.Channel;

import java.util.Date;
import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;

public interface ArticleRepos extends JpaRepository<Article, String> {

    Page<Article> findByTitleLikeAndIsDelete(String title, Boolean isDelete, Pageable pageable);

    Page<Article> findByTitleLikeAndPublishDateBetweenAndIsDelete(
            String title, Date startDate, Date endDate, Boolean isDelete, Pageable pageable);

    Page<Article> findByPublishDateBetweenAndIsDelete(Date startDate, Date endDate, Boolean isDelete, Pageable pageable);

    Page<Article> findByTitleLikeAndIsDeleteAndOrganizationId(
            String title, Boolean isDelete, String organizationId, Pageable pageable);

    Page<Article> findByTitleLikeAndPublishDateBetweenAndIsDeleteAndOrganizationId(
            String title, Date startDate, Date endDate, Boolean isDelete, String organizationId, Pageable pageable);

    Page<Article> findByPublishDateBetweenAndIsDeleteAndOrganizationId(
            Date startDate, Date endDate, Boolean isDelete, String organizationId, Pageable pageable);

    /**
     * Spring Data ignores the All between find and By, so this is a plain query on the isDelete
     * flag.
     */
    Page<Article> findAllByIsDelete(Boolean isDelete, Pageable pageable);

    Page<Article> findAllByIsDeleteAndOrganizationId(Boolean isDelete, String organizationId, Pageable pageable);

    List<Article> findByChannelAndIsDelete(Channel channel, Boolean isDelete);

    List<Article> findByParam2AndIsDelete(String param2, boolean isDelete);

    /**
     * Matches articles in any of the given channels published on or before the date; the Pageable
     * only limits and sorts, since a List result skips the count query.
     */
    List<Article> findByChannelInAndPublishDateLessThanEqualAndParam3AndIsDelete(
            List<Channel> channel, Date publishDate, String param3, Boolean isDelete, Pageable pageable);

    /**
     * Paged articles of one channel for one organization chosen by orgCode, leaving out those
     * whose publishDate is after the given date.
     */
    Page<Article> findByChannelAndPublishDateLessThanEqualAndParam3AndIsDeleteAndOrganizationOrgCode(
            Channel channel, Date publishDate, String param3, Boolean isDelete, String orgCode, Pageable pageable);

    Page<Article> findByChannelAndTitleLikeAndPublishDateLessThanEqualAndParam3AndIsDeleteAndOrganizationOrgCode(
            Channel channel, String title, Date publishDate, String param3, Boolean isDelete, String orgCode, Pageable pageable);

}
