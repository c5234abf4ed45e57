/*
 * Holds one advertisement review record as a plain serializable bean. The fields are the advert
 * ID, this and the previous review time, the previous and current OSS image URLs, a diversity
 * factor, the landing page link, an image hash, and creation and modification times. It has every
 * field of RiskMediaReviewFormDTO plus the two timestamps. Every accessor passes values straight
 * through with no validation, conversion or defaults.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

public class RiskMediaReviewDTO implements Serializable {

    /**
     * Pinned so changes to the field layout do not alter the serialization version id.
     */
    private static final long serialVersionUID = 1L;


    /**
     * The empty description leaves the key without any text in the generated API docs.
     */
    @ApiModelProperty("")
    private Long id;
    @ApiModelProperty("广告ID")
    private Long advertId;
    @ApiModelProperty("巡查时间")
    private Date reviewTime;
    @ApiModelProperty("上次巡查时间")
    private Date lastReviewTime;
    @ApiModelProperty("上次OSS URL")
    private String lastUrl;
    @ApiModelProperty("本次OSS URL")
    private String currentUrl;
    /**
     * A boxed Integer, so an unset factor stays null; callers unboxing it into an int must check
     * first or get a NullPointerException.
     */
    @ApiModelProperty("差异度")
    private Integer diversityFactor;
    @ApiModelProperty("落地页连接")
    private String landingUrl;
    @ApiModelProperty("图片哈希值")
    private String hashDegree;
    @ApiModelProperty("创建时间")
    private Date gmtCreate;
    @ApiModelProperty("修改时间")
    private Date gmtModified;

    public Long getId() {
        return id;
    }

    public Long getAdvertId() {
        return advertId;
    }

    /**
     * Hands back the stored Date instance, not a copy, so mutating the result changes this record.
     */
    public Date getReviewTime() {
        return reviewTime;
    }

    public Date getLastReviewTime() {
        return lastReviewTime;
    }

    public String getLastUrl() {
        return lastUrl;
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public Integer getDiversityFactor() {
        return diversityFactor;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public String getHashDegree() {
        return hashDegree;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public void setReviewTime(Date reviewTime) {
        this.reviewTime = reviewTime;
    }

    public void setLastReviewTime(Date lastReviewTime) {
        this.lastReviewTime = lastReviewTime;
    }

    public void setLastUrl(String lastUrl) {
        this.lastUrl = lastUrl;
    }

    public void setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
    }

    public void setDiversityFactor(Integer diversityFactor) {
        this.diversityFactor = diversityFactor;
    }

    public void setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
    }

    public void setHashDegree(String hashDegree) {
        this.hashDegree = hashDegree;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }
}
