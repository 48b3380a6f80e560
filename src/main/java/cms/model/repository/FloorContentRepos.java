/*
 * Floor content queries by floor, organization or user, each filtered on isDelete; the underscore
 * in Floor_ marks a path through the floor association.
 */
package cms.model.repository;

import cms.model.Floor;
import cms.model.FloorContent;
import cms.model.Organization;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;

public interface FloorContentRepos extends JpaRepository<FloorContent, String> {

    /**
     * Contents whose own userId is null, sorted by the name of their floor.
     */
    Page<FloorContent> findByUserIdIsNullAndIsDeleteOrderByFloor_Name(boolean isDelete, Pageable pageable);

    Page<FloorContent> findByFloor_IdAndUserIdIsNullAndIsDeleteOrderByShowIndexAsc(String floorId,boolean isDelete,Pageable pageable);

    /**
     * Returns null when the id is missing or its isDelete flag differs.
     */
    FloorContent findByIdAndIsDelete(String id, boolean isDelete);

    List<FloorContent> findByFloorAndIsDeleteAndOrganizationOrgCodeOrderByShowIndexAsc(Floor floor, Boolean isDelete, String orgCode);

    /**
     * Matches on the owning floor's userId, not the content's own userId.
     */
    Page<FloorContent> findByFloor_UserIdAndIsDeleteOrderByFloor_Name(
            String userId, boolean isDelete, Pageable pageable);

    Page<FloorContent> findByFloor_IdAndIsDeleteAndFloor_UserIdOrderByShowIndexAsc(String floorId, boolean isDelete,String userId, Pageable pageable);

    List<FloorContent> findByOrganizationAndIsDelete(Organization organization, boolean isDelete);

    List<FloorContent> findByOrganizationAndIsDeleteAndFloor(Organization organization, boolean isDelete,Floor floor);

    List<FloorContent> findByFloor_IdAndIsDelete(String floorId, boolean isDelete);

}
