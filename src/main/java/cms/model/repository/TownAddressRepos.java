/*
 * Lists town addresses under an area, either by area code or by AreaAddress entity, and finds one
 * town by its code.
 */
package cms.model.repository;

import cms.model.AreaAddress;
import cms.model.TownAddress;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface TownAddressRepos extends JpaRepository<TownAddress,String> {
    List<TownAddress> findByAreaCode(String areaCode);

    List<TownAddress> findByAreaAddress(AreaAddress areaByAreaCode);

    TownAddress findByTownCode(String townCode);
}
