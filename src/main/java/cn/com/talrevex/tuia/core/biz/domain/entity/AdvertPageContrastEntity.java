/*
 * Pairs an advert id with a source file URL, a contrast file URL and an md5 string, plus its own
 * id, as a plain bean that does not extend BaseDO.
 */
package cn.com.talrevex.tuia.core.biz.domain.entity;

/**
 * Not Serializable and without timestamps or operator id, unlike the BaseDO records.
 */
public class AdvertPageContrastEntity {

    private Long advertId;

    private String contrastFileUrl;

    private Long id;

    /**
     * Only stored; nothing here computes the md5 or checks it against either file.
     */
    private String md5;

    private String sourceFileUrl;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public String getContrastFileUrl() {
        return contrastFileUrl;
    }

    public void setContrastFileUrl(String contrastFileUrl) {
        this.contrastFileUrl = contrastFileUrl;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getSourceFileUrl() {
        return sourceFileUrl;
    }

    public void setSourceFileUrl(String sourceFileUrl) {
        this.sourceFileUrl = sourceFileUrl;
    }
}
