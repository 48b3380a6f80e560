/*
 * Banner queries by deletion flag, type, store and organization, where the organization is given
 * as entity, id or orgCode; list results come ordered by showIndex ascending.
 */
package cms.model.repository;

import cms.model.Banner;
import cms.model.Organization;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;

public interface BannerRepos extends JpaRepository<Banner, String> {

    List<Banner> findByIsDeleteAndTypeOrderByShowIndex(boolean isDelete, Integer type);

    /**
     * Single-result methods return null when nothing matches and throw
     * IncorrectResultSizeDataAccessException when more than one banner matches, so name and
     * showIndex must be unique per organization or store and type.
     */
    Banner findByOrganizationIdAndNameAndTypeAndIsDelete(String orgId, String name, Integer type, boolean isDelete);

    Banner findByOrganizationIdAndShowIndexAndTypeAndIsDelete(String orgId, Integer showIndex, Integer type, boolean isDelete);

    Banner findByNameAndOrganizationAndIsDelete(String name, Organization organization, boolean isDelete);

    Banner findByShowIndexAndOrganizationAndIsDelete(Integer showIndex, Organization organization, boolean isDelete);

    List<Banner> findByIsDeleteAndOrganizationOrderByShowIndex(boolean isDelete, Organization organization);

    List<Banner> findByIsDeleteAndTypeAndStoreIdAndOrganizationOrgCodeOrderByShowIndex(
            boolean isDelete, Integer bannerType, String storeId, String orgCode);

    Banner findByShowIndexAndTypeAndIsDeleteAndStoreId(Integer showIndex, Integer type, boolean isDelete, String storeId);

    Banner findByNameAndTypeAndIsDeleteAndStoreId(String name, Integer type, boolean isDelete, String storeId);

    List<Banner> findByIsDeleteAndTypeAndOrganizationOrgCodeOrderByShowIndex(
            boolean isDelete, Integer bannerType, String orgCode);

    /**
     * Pages every banner of the organization, including ones flagged deleted.
     */
    Page<Banner> findAllByOrganizationOrgCode(String orgCode, Pageable pageable);

}
