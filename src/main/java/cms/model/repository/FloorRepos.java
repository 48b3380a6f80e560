/*
 * Floor queries by organization, template, store or user together with the isDelete flag; the
 * per-organization listing also filters on isDisable, type and storeId.
 */
package cms.model.repository;

import cms.model.Floor;
import cms.model.FloorTemplate;
import cms.model.Organization;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;

public interface FloorRepos extends JpaRepository<Floor, String>{

    Page<Floor> findByIsDeleteOrderByShowIndexAsc(boolean isDelete, Pageable pageable);

    /**
     * Floors with no storeId, sorted by their organization's orgName.
     */
    Page<Floor> findByIsDeleteAndStoreIdIsNullOrderByOrganizationOrgName(boolean isDelete, Pageable pageable);

    Floor findByIdAndIsDelete(String id, boolean isDelete);

    List<Floor> findByStoreIdAndIsDelete(String storeId, boolean isDelete);

    List<Floor> findByIsDeleteAndUserId(boolean isDelete, String userId);

    /**
     * Returns floors ordered by showIndex; the Pageable caps how many come back without a count
     * query.
     */
    List<Floor> findByOrganizationOrgCodeAndIsDisableAndIsDeleteAndTypeAndStoreIdOrderByShowIndexAsc(
            String orgCode, Boolean isDisable, Boolean isDelete, Integer floorType, String storeId, Pageable pageable);

    List<Floor> findByFloorTemplateAndIsDelete(FloorTemplate floorTemplate, boolean isDelete);

    List<Floor> findByOrganizationAndIsDelete(Organization organization, boolean isDelete);

    List<Floor> findByOrganizationAndIsDeleteAndFloorTemplate(Organization organization, boolean isDelete,FloorTemplate floorTemplate);

    /**
     * Has no isDelete filter, so deleted floors also match; more than one match raises an
     * exception.
     */
    Floor findByNameAndType(String name, Integer type);

}
