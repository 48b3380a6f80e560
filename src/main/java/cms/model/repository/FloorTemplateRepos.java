/*
 * Lists floor templates by store or organization together with the isDelete flag, or finds one by
 * name.
 */
package cms.model.repository;

import cms.model.FloorTemplate;
import cms.model.Organization;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface FloorTemplateRepos extends JpaRepository<FloorTemplate, String>{

    List<FloorTemplate> findByStoreIdAndIsDelete(String storeId, boolean isDelete);

    List<FloorTemplate> findByOrganizationAndIsDelete(Organization organization, boolean isDelete);

    /**
     * No isDelete filter; a duplicate name raises an exception.
     */
    FloorTemplate findByName(String templateName);

}
