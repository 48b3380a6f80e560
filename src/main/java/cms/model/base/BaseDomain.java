/*
 * Mapped superclass whose three columns are added to the table of every entity that extends it: a
 * delete flag, a creation time and an optimistic-lock version.
 */
package cms.model.base;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.MappedSuperclass;
import javax.persistence.Version;

import org.hibernate.annotations.CreationTimestamp;

@MappedSuperclass
public abstract class BaseDomain implements Serializable {

    private Boolean isDelete = false;   //是否删除

    /**
     * Hibernate fills this in when the row is first inserted.
     */
    @CreationTimestamp
    private Date dateCreated;   //创建时间

    /**
     * Null until the first persist, when Hibernate sets it to 0. It is then raised by one on each
     * update, and an update carrying an older value fails.
     */
    @Version
    private Long version;   //版本号

    public Boolean getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Boolean isDelete) {
        this.isDelete = isDelete;
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

}
