/*
 * Finds one city by its unique cityCode, or lists cities by the plain provCode column or by the
 * ProvinceAddress foreign key.
 */
package cms.model.repository;

import cms.model.CityAddress;
import cms.model.ProvinceAddress;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface CityAddressRepos extends JpaRepository<CityAddress, String> {

    CityAddress findByCityCode(String cityCode);

    List<CityAddress> findByProvCode(String provCode);

    List<CityAddress> findByProvinceAddress(ProvinceAddress provinceAddress);

}
