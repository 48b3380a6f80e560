/*
 * Channel node in a tree: each channel may point to a parent channel and to an owning
 * Organization. It inherits its remaining columns from SeoMeta.
 */
package cms.model;

import cms.model.base.SeoMeta;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import org.hibernate.annotations.GenericGenerator;

@Entity
public class Channel extends SeoMeta implements Serializable {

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

    private String type;    //栏目类型

    /**
     * Unlike the disable flags on other entities, this has no default, so it is null until set.
     */
    private Boolean isDisplay;  //是否显示

    /**
     * Self-reference on the same table. It is nullable, so a top-level channel keeps it null, and
     * it is loaded eagerly by default, which pulls in the whole ancestor chain.
     */
    @ManyToOne
    private Channel parent; //上级栏目

    @ManyToOne
    private Organization organization;  //所属组织

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Boolean getIsDisplay() {
        return isDisplay;
    }

    public void setIsDisplay(Boolean isDisplay) {
        this.isDisplay = isDisplay;
    }

    public Channel getParent() {
        return parent;
    }

    public void setParent(Channel parent) {
        this.parent = parent;
    }

    public Organization getOrganization() {
        return organization;
    }

    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

}
