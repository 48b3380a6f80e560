/*
 * Template entity that floors can reference. It holds a name, a store id string and an owning
 * Organization beside the uuid2 key and the BaseDomain columns.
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
public class FloorTemplate extends BaseDomain implements Serializable {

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
     * No unique constraint is declared, so two templates may share a name even within one store.
     */
    private String name;    //名称

    /**
     * Kept as a raw id rather than a join, like the store id fields on Floor and Banner.
     */
    private String storeId; //店铺id

    @ManyToOne
    private Organization organization;  //所属组织

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public Organization getOrganization() {
        return organization;
    }

    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

}
