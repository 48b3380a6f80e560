/*
 * Template entity that records only an integer template type beside its uuid2 key and the
 * BaseDomain columns. It has no link to Channel or Organization.
 */
package cms.model;

import cms.model.base.BaseDomain;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import org.hibernate.annotations.GenericGenerator;

@Entity
public class ChannelTemplate extends BaseDomain implements Serializable {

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
     * Nullable Integer code; nothing in this class limits its values or gives them names.
     */
    private Integer templateType;   //模板类型

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getTemplateType() {
        return templateType;
    }

    public void setTemplateType(Integer templateType) {
        this.templateType = templateType;
    }

}
