/*
 * Spring Data repository for Advertise with String ids, using only inherited methods.
 */
package cms.model.repository;

import cms.model.Advertise;

import org.springframework.data.jpa.repository.JpaRepository;

public interface AdvertiseRepos extends JpaRepository<Advertise, String> {


}
