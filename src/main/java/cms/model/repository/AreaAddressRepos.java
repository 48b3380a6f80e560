/*
 * Looks up AreaAddress rows by the plain cityCode value, by the CityAddress entity, or one row by
 * areaCode.
 */
package cms.model.repository;

import cms.model.AreaAddress;
import cms.model.CityAddress;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface AreaAddressRepos extends JpaRepository<AreaAddress, String> {

    List<AreaAddress> findByCityCode(String cityCode);

    List<AreaAddress> findByCityAddress(CityAddress cityAddress);

    AreaAddress findByAreaCode(String areaCode);

}
