/*
 * Stores ProvinceAddress rows and finds one by province code, yielding null when no row matches.
 */
package cms.model.repository;

import cms.model.ProvinceAddress;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ProvinceAddressRepos extends JpaRepository<ProvinceAddress,String> {
    public ProvinceAddress findByProvCode(String provCode);
}
