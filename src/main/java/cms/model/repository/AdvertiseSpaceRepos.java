/*
 * Spring Data repository for AdvertiseSpace with String ids, using only inherited methods.
 */
package cms.model.repository;

import cms.model.AdvertiseSpace;

import org.springframework.data.jpa.repository.JpaRepository;

public interface AdvertiseSpaceRepos extends JpaRepository<AdvertiseSpace, String> {


}
