/*
 * Lowest address level: a town row keeps its own code, its county's code as a string, and a
 * reference to the AreaAddress row for that county.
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
public class TownAddress extends BaseDomain implements Serializable {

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

    private String townCode;    //乡镇编码

    /**
     * This is set independently of areaAddress, so if the two disagree, code-based and
     * entity-based lookups return different towns.
     */
    private String areaCode;    //所属区县编码

    /**
     * Eager by default, so loading a town also loads its area and, through the area, its city.
     */
    @ManyToOne
    private AreaAddress areaAddress;    //所属区县

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTownCode() {
        return townCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public AreaAddress getAreaAddress() {
        return areaAddress;
    }

    public void setAreaAddress(AreaAddress areaAddress) {
        this.areaAddress = areaAddress;
    }

}
