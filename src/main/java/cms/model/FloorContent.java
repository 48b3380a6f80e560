/*
 * Content item placed on a Floor, with its own display position, a user id string and an owning
 * Organization. This entity is the many side, so a floor's items are found by querying on this
 * reference.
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
public class FloorContent extends BaseDomain implements Serializable {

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

    /**
     * Nullable position value with no uniqueness declared per floor, so duplicates and gaps are
     * allowed.
     */
    private Integer showIndex;  //显示顺序

    private String userId;  //用户id

    /**
     * Nullable and eagerly fetched by default, which in turn also loads that floor's template and
     * organization.
     */
    @ManyToOne
    private Floor floor;    //所属楼层

    @ManyToOne
    private Organization organization;  //所属组织

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getShowIndex() {
        return showIndex;
    }

    public void setShowIndex(Integer showIndex) {
        this.showIndex = showIndex;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Floor getFloor() {
        return floor;
    }

    public void setFloor(Floor floor) {
        this.floor = floor;
    }

    public Organization getOrganization() {
        return organization;
    }

    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

}
