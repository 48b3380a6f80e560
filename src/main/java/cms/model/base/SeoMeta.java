/*
 * Shared SEO fields for entities that extend this mapped superclass: each subclass table gets the
 * three columns, and SeoMeta has no table of its own.
 */
package cms.model.base;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class SeoMeta extends BaseDomain implements Serializable {

    /**
     * The column is sized to 20 characters, so longer titles do not fit.
     */
    @Column(length = 20)
    private String seoTitle;    //网页标题

    private String seoDesc; //网页描述

    private String seoKeyWords; //网页关键词

    public String getSeoDesc() {
        return seoDesc;
    }

    public void setSeoDesc(String seoDesc) {
        this.seoDesc = seoDesc;
    }

    public String getSeoKeyWords() {
        return seoKeyWords;
    }

    public void setSeoKeyWords(String seoKeyWords) {
        this.seoKeyWords = seoKeyWords;
    }

    public String getSeoTitle() {
        return seoTitle;
    }

    public void setSeoTitle(String seoTitle) {
        this.seoTitle = seoTitle;
    }

}
