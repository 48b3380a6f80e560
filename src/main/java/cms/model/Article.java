/*
 * Article entity that extends SeoMeta rather than BaseDomain directly. It holds a title, a publish
 * date and two extra string columns, and links to one Channel and one Organization, each of which
 * may be shared by many articles.
 */
package cms.model;

import cms.model.base.SeoMeta;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import org.hibernate.annotations.GenericGenerator;

@Entity
public class Article extends SeoMeta implements Serializable {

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

    private Date publishDate;   //发布时间

    /**
     * Free-form string column with no constraint or default, as is param3 below.
     */
    private String param2;

    private String param3;

    /**
     * Many articles may share one channel, and the reference is eager by default and nullable, so
     * an article may exist without one.
     */
    @ManyToOne
    private Channel channel;    //所属栏目

    /**
     * This is stored independently of the channel's own organization, so the two are not forced to
     * match.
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

    public Date getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(Date publishDate) {
        this.publishDate = publishDate;
    }

    public String getParam2() {
        return param2;
    }

    public void setParam2(String param2) {
        this.param2 = param2;
    }

    public String getParam3() {
        return param3;
    }

    public void setParam3(String param3) {
        this.param3 = param3;
    }

    public Channel getChannel() {
        return channel;
    }

    public void setChannel(Channel channel) {
        this.channel = channel;
    }

    public Organization getOrganization() {
        return organization;
    }

    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

}
