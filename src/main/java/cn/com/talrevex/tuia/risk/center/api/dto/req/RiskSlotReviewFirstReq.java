/*
 * Carries the criteria for a first-level ad-slot review lookup: slot, review status, URL type,
 * landing page and a time window. It is a hand-written Serializable bean whose accessors only
 * store and return fields, with no validation, defaults or paging.
 */
package cn.com.talrevex.tuia.risk.center.api.dto.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel
public class RiskSlotReviewFirstReq implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds, and changing it
     * makes older serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -2579071913443241131L;

    @ApiModelProperty("广告位ID")
    private Long advertId;

    @ApiModelProperty("广告位审核状态")
    private Integer reviewStatus;

    /**
     * Only the codes 0 to 5 listed here carry meaning, but no check enforces that range.
     */
    @ApiModelProperty("url类型 0-落地页;1-二次跳转页面;2-配置落地页;3-ABTest落地页;4-素材绑定落地页;5-新媒体落地页n")
    private Integer urlType;

    @ApiModelProperty("落地页ID")
    private Long landPageId;

    @ApiModelProperty("落地页连接")
    private String landingUrl;

    @ApiModelProperty("开始时间")
    private String startTime;

    /**
     * Both time bounds are kept as raw strings, and this class neither parses them nor checks that
     * the start comes before the end.
     */
    @ApiModelProperty("结束时间")
    private String endTime;

    /**
     * A Boolean has three states here: null when the request omits it, as well as true and false.
     */
    @ApiModelProperty("是否按差异度排序")
    private Boolean sortByDiff;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Integer getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(Integer reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public Integer getUrlType() {
        return urlType;
    }

    public void setUrlType(Integer urlType) {
        this.urlType = urlType;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public void setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Boolean getSortByDiff() {
        return sortByDiff;
    }

    public void setSortByDiff(Boolean sortByDiff) {
        this.sortByDiff = sortByDiff;
    }

    public Long getLandPageId() {
        return landPageId;
    }

    public void setLandPageId(Long landPageId) {
        this.landPageId = landPageId;
    }
}
