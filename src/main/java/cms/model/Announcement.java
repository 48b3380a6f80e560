/*
 * Persistent announcement record tied to one Organization, with a title, a push date, a
 * company-level visibility value and a disable flag that starts false. The key is a uuid2 string,
 * and the remaining columns come from BaseDomain.
 */
package cms.model;

import cms.model.base.BaseDomain;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import org.hibernate.annotations.GenericGenerator;

@Entity
public class Announcement extends BaseDomain implements Serializable {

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

    private String title;   //标题

    private Date pushDate;  //发布时间

    /**
     * This is a wrapper type, so it stays null until set, and nothing in this class compares or
     * limits the level.
     */
    private Integer companyLevel;   //可见的企业等级

    /**
     * Initialised to false so a freshly built announcement is active, though the Boolean setter
     * still accepts null.
     */
    private Boolean isDisable = false;  //是否停用

    /**
     * JPA loads this reference eagerly by default and stores it in a nullable foreign-key column.
     */
    @ManyToOne
    private Organization organization;  //所属组织

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Date getPushDate() {
        return pushDate;
    }

    public void setPushDate(Date pushDate) {
        this.pushDate = pushDate;
    }

    public Integer getCompanyLevel() {
        return companyLevel;
    }

    public void setCompanyLevel(Integer companyLevel) {
        this.companyLevel = companyLevel;
    }

    public Boolean getIsDisable() {
        return isDisable;
    }

    public void setIsDisable(Boolean isDisable) {
        this.isDisable = isDisable;
    }

    public Organization getOrganization() {
        return organization;
    }

    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

}
