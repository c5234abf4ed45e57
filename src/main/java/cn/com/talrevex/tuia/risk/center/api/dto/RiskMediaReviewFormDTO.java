/*
 * Carries the same eleven review fields as RiskMediaReviewDTO, under the same Swagger labels, as a
 * separate serializable form type. Its fields record an advert's previous and current review times
 * and stored-file URLs, a difference value, the landing-page link and an image hash string.
 * Accessors copy values in and out with no validation, defaults or derived fields. A change to one
 * of these two types is not carried into the other, so both must be edited together to stay alike.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

public class RiskMediaReviewFormDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The empty label gives the id no description in the generated API docs.
     */
    @ApiModelProperty(value = "")
    private Long            id;
    @ApiModelProperty(value = "广告ID")
    private Long            advertId;
    @ApiModelProperty(value = "巡查时间")
    private Date            reviewTime;
    @ApiModelProperty(value = "上次巡查时间")
    private Date            lastReviewTime;
    @ApiModelProperty(value = "上次OSS URL")
    private String          lastUrl;
    @ApiModelProperty(value = "本次OSS URL")
    private String          currentUrl;
    /**
     * No range is enforced; null stands for an unknown difference.
     */
    @ApiModelProperty(value = "差异度")
    private Integer         diff;
    @ApiModelProperty(value = "落地页连接")
    private String          landingUrl;
    /**
     * A plain String that this class stores without parsing.
     */
    @ApiModelProperty(value = "图片哈希值")
    private String          hashDegree;
    @ApiModelProperty(value = "创建时间")
    private Date            gmtCreate;
    @ApiModelProperty(value = "修改时间")
    private Date            gmtModified;

    /**
     * Every field starts null, so a form built here and sent on without setters carries no values.
     */
    public RiskMediaReviewFormDTO() {
    }

    public Long getId() {
        return id;
    }

    public Long getAdvertId() {
        return advertId;
    }

    /**
     * The Date comes back by reference, so changes the caller makes to it reach this form.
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

    public Integer getDiff() {
        return diff;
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

    public void setDiff(Integer diff) {
        this.diff = diff;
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
