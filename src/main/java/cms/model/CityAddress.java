/*
 * Maps one city in an address hierarchy: a city has a unique city_code, a plain prov_code column,
 * a many-to-one link to its ProvinceAddress through province_address_id, and an inverse, lazily
 * loaded list of AreaAddress rows. CityAddressRepos looks cities up by cityCode, by provCode or by
 * province, and AreaAddressRepos finds areas by city. The class holds no logic beyond the mapping
 * and plain accessors.
 */
package cms.model;

import cms.model.base.BaseDomain;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.GenericGenerator;

/**
 * The unique constraint on city_code is what lets single-result lookups such as
 * CityAddressRepos.findByCityCode return at most one city; the two indexes serve lookups by code
 * and by name.
 */
@Entity
@Table(
        indexes = {
                @Index(
                        name = "idx_address_city_code",
                        columnList = "city_code"
                ),
                @Index(
                        name = "idx_address_city_name",
                        columnList = "city_name"
                )
        },
        uniqueConstraints = {
                @UniqueConstraint(columnNames = "city_code", name = "uk_address_city_code")
        }
)
public class CityAddress extends BaseDomain implements Serializable {

    // Hibernate fills this with a random UUID string when the entity is first persisted, so it
    // stays null on new instances until then; length 36 fits the hyphenated UUID form.
    @Id
    @GenericGenerator(
            name = "PKUUID",
            strategy = "uuid2"
    )
    @GeneratedValue(
            generator = "PKUUID"
    )
    @Column(
            length = 36
    )
    protected String id;

    @Column(
            name = "city_code"
    )
    private String cityCode;    //城市编码

    @Column(
            name = "city_name"
    )
    private String cityName;    //城市名称

    private String shortName;   //简称

    private String jdAddressId; //京东城市编码

    private String suningAddressId; //苏宁城市编码

    private String shitaiboAddressId;   //示台播城市oid

    // prov_code is stored apart from provinceAddress below, and setting one does not change the
    // other, so code that moves a city to another province sets both.
    @Column(
            name = "prov_code"
    )
    private String provCode;    //所属省份编码

    // Owning side of the city-to-province link, so this field is what writes province_address_id;
    // under JPA defaults a many-to-one is fetched eagerly.
    @ManyToOne
    @JoinColumn(
            name = "province_address_id",
            foreignKey = @ForeignKey(
                    name = "fk_city_provaddress"
            )
    )
    private ProvinceAddress provinceAddress;    //所属省份

    // Inverse side: AreaAddress.cityAddress owns the foreign key, so adding to this list alone
    // writes nothing and each AreaAddress needs its cityAddress set. The list is null on instances
    // built by either constructor here and, for loaded cities, is fetched on first access while
    // the persistence context is open.
    @OneToMany(
            fetch = FetchType.LAZY,
            mappedBy = "cityAddress"
    )
    private List<AreaAddress> areaAddresses;    //区县信息

    public CityAddress() {
    }

    // Leaves id, suningAddressId, shitaiboAddressId and areaAddresses null; id is assigned on
    // persist.
    public CityAddress(String cityCode, String cityName, String shortName, String jdAddressId, String provCode,
                       ProvinceAddress provinceAddress) {
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.shortName = shortName;
        this.jdAddressId = jdAddressId;
        this.provCode = provCode;
        this.provinceAddress = provinceAddress;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getJdAddressId() {
        return jdAddressId;
    }

    public void setJdAddressId(String jdAddressId) {
        this.jdAddressId = jdAddressId;
    }

    public String getSuningAddressId() {
        return suningAddressId;
    }

    public void setSuningAddressId(String suningAddressId) {
        this.suningAddressId = suningAddressId;
    }

    public String getShitaiboAddressId() {
        return shitaiboAddressId;
    }

    public void setShitaiboAddressId(String shitaiboAddressId) {
        this.shitaiboAddressId = shitaiboAddressId;
    }

    public String getProvCode() {
        return provCode;
    }

    public void setProvCode(String provCode) {
        this.provCode = provCode;
    }

    public ProvinceAddress getProvinceAddress() {
        return provinceAddress;
    }

    public void setProvinceAddress(ProvinceAddress provinceAddress) {
        this.provinceAddress = provinceAddress;
    }

    public List<AreaAddress> getAreaAddresses() {
        return areaAddresses;
    }

    public void setAreaAddresses(List<AreaAddress> areaAddresses) {
        this.areaAddresses = areaAddresses;
    }

}
