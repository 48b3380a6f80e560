/*
 * Channel lookups filtered by display and deletion flags, optionally by organization id or
 * orgCode.
 */
package cms.model.repository;

import cms.model.Channel;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;

public interface ChannelRepos extends JpaRepository<Channel, String>{

    /**
     * Matches channels whose type is any element of the array.
     */
    List<Channel> findByTypeInAndIsDisplayAndOrganizationIdAndIsDelete(
            String[] types, Boolean isDisplay, String organizationId, Boolean isDelete);

    /**
     * Spring Data ignores the ALL between find and By, so this is a plain filtered query.
     */
    List<Channel> findALLByIsDisplayAndIsDelete(
            Boolean isDisplay, Boolean isDelete);

    List<Channel> findALLByIsDisplayAndIsDeleteAndOrganizationId(
            Boolean isDisplay, Boolean isDelete, String organizationId);

    Page<Channel> findAllByIsDelete(Boolean isDelete, Pageable pageable);

    Page<Channel> findAllByOrganizationIdAndIsDelete(String organizationId, Boolean isDelete, Pageable pageable);

    /**
     * Returns only top-level channels, those with no parent; the Pageable limits and sorts without
     * a count query.
     */
    List<Channel> findByIsDisplayAndIsDeleteAndOrganizationOrgCodeAndParentIsNull(
            Boolean isDisplay, Boolean isDelete, String orgCode, Pageable pageable);

}
