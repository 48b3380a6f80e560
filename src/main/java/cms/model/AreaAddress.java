/*
 * County-level address row that points to its CityAddress and also keeps the city's code as a
 * plain string, so the repositories can look areas up either by code or by entity. The key and
 * audit columns are the same as in the other entities.
 */
package cms.model;

import cms.model.base.BaseDomain;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import org.hibernate.annotations.GenericGenerator;

@Entity
public class AreaAddress extends BaseDomain implements Serializable {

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

    private String areaCode;    //区县编码

    /**
     * This is not derived from cityAddress: callers set it separately, as the test helper does
     * with city.getCityCode(), and nothing here keeps the two in step.
     */
    private String cityCode;    //所属城市编码

    @ManyToOne
    private CityAddress cityAddress;    //所属城市

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public CityAddress getCityAddress() {
        return cityAddress;
    }

    public void setCityAddress(CityAddress cityAddress) {
        this.cityAddress = cityAddress;
    }

}
