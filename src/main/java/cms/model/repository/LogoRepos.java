/*
 * Stores Logo entities under String ids and lists every logo linked to a given organization.
 */
package cms.model.repository;

import cms.model.Logo;
import cms.model.Organization;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface LogoRepos extends JpaRepository<Logo, String> {
    List<Logo> findLogoByOrganization(Organization organization);
}
