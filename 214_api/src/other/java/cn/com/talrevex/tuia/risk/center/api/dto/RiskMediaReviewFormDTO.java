/*
 * Holds one advertisement review record as plain properties with no logic. The fields are the
 * advert ID, the current and previous review times, the previous and current OSS image URLs, a
 * diversity factor, the landing page link and an image hash. It carries the same review fields as
 * RiskMediaReviewDTO except the two audit timestamps. Every getter and setter reads or writes its
 * field directly with no validation, so any field may be null.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

public class RiskMediaReviewFormDTO implements Serializable {

    /**
     * Pinning the serial version stops the JVM from computing one from the class shape, so adding
     * a field does not by itself break deserializing older instances.
     */
    private static final long serialVersionUID = 1L;


    /**
     * The empty description leaves the key without any text in the generated API model.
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
    @ApiModelProperty("差异度")
    private Integer diversityFactor;
    @ApiModelProperty("落地页连接")
    private String landingUrl;
    @ApiModelProperty("图片哈希值")
    private String hashDegree;


    public Long getId() {
        return id;
    }

    public Long getAdvertId() {
        return advertId;
    }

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
}
