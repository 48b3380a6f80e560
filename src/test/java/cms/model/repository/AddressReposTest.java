/*
 * Data JPA tests for the four address repositories. One test builds a province, a city, two areas
 * and a town, then checks every code-based and parent-based finder. The other checks that a
 * duplicate city code is refused. Each test runs in a transaction that is rolled back afterwards,
 * so data does not carry over between them.
 */
package cms.model.repository;

import cms.model.AreaAddress;
import cms.model.CityAddress;
import cms.model.ProvinceAddress;
import cms.model.TownAddress;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.orm.jpa.DataJpaTest;
import org.springframework.dao.DataIntegrityViolationException;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

@DataJpaTest
class AddressReposTest {

    @Autowired
    private ProvinceAddressRepos provinceAddressRepos;

    @Autowired
    private CityAddressRepos cityAddressRepos;

    @Autowired
    private AreaAddressRepos areaAddressRepos;

    @Autowired
    private TownAddressRepos townAddressRepos;

    @Test
    void findsAddressesByCodeAndParent() {
        ProvinceAddress province = new ProvinceAddress();
        province.setProvCode("32");
        provinceAddressRepos.save(province);
        // Of the constructor's arguments, the first is read back through findByCityCode("3201"),
        // the fifth through findByProvCode("32"), and the last through findByProvinceAddress.
        CityAddress city = cityAddressRepos.save(new CityAddress("3201", "南京", "宁", "12", "32", province));
        AreaAddress xuanwu = area("320102", city);
        AreaAddress qinhuai = area("320104", city);
        // The town's areaCode string and areaAddress link are filled in separately, with the code
        // matched to xuanwu's by hand.
        TownAddress town = new TownAddress();
        town.setTownCode("320102001");
        town.setAreaCode("320102");
        town.setAreaAddress(xuanwu);
        townAddressRepos.save(town);

        // ProvinceAddress, AreaAddress and TownAddress declare no equals, so isEqualTo compares
        // references. It passes because the finders return the same managed instances that were
        // saved above in this persistence context.
        assertThat(provinceAddressRepos.findByProvCode("32")).isEqualTo(province);
        assertThat(cityAddressRepos.findByCityCode("3201")).isEqualTo(city);
        assertThat(cityAddressRepos.findByProvCode("32")).containsExactly(city);
        assertThat(cityAddressRepos.findByProvinceAddress(province)).containsExactly(city);
        // Two areas share city code 3201, so both list finders return both areas, in no fixed
        // order.
        assertThat(areaAddressRepos.findByCityCode("3201")).containsExactlyInAnyOrder(xuanwu, qinhuai);
        assertThat(areaAddressRepos.findByCityAddress(city)).containsExactlyInAnyOrder(xuanwu, qinhuai);
        assertThat(areaAddressRepos.findByAreaCode("320104")).isEqualTo(qinhuai);
        assertThat(townAddressRepos.findByAreaCode("320102")).containsExactly(town);
        assertThat(townAddressRepos.findByAreaAddress(xuanwu)).containsExactly(town);
        assertThat(townAddressRepos.findByTownCode("320102001")).isEqualTo(town);
    }

    @Test
    void refusesASecondCityWithTheSameCode() {
        // saveAndFlush forces the insert immediately, so the unique-key error surfaces at the
        // second call rather than at transaction end.
        cityAddressRepos.saveAndFlush(new CityAddress("3201", "南京", "宁", "12", "32", null));

        assertThatThrownBy(() -> cityAddressRepos.saveAndFlush(new CityAddress("3201", "江宁", "宁", "13", "32", null)))
                .isInstanceOf(DataIntegrityViolationException.class)
                .hasMessageContaining("UK_ADDRESS_CITY_CODE");
    }

    /**
     * Saves an area with both its string city code and its entity link taken from the given city,
     * so the code-based and entity-based finders agree.
     */
    private AreaAddress area(String areaCode, CityAddress city) {
        AreaAddress area = new AreaAddress();
        area.setAreaCode(areaCode);
        area.setCityCode(city.getCityCode());
        area.setCityAddress(city);
        return areaAddressRepos.save(area);
    }

}
