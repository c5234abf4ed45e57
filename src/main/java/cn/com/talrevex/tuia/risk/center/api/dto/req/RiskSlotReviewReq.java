/*
 * Carries the criteria for a paged ad-slot review listing: slot, URL type, landing page, review
 * status, time window and difference-degree filtering and ordering. It is a hand-written
 * Serializable bean whose accessors only store and return fields, with no validation or defaults
 * of their own.
 */
package cn.com.talrevex.tuia.risk.center.api.dto.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel
public class RiskSlotReviewReq implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds, and changing it
     * breaks older serialized forms.
     */
    private static final long serialVersionUID = 443808346390669900L;
    @ApiModelProperty("主键ID")
    private Long advertId;

    @ApiModelProperty("url类型 0-落地页;1-二次跳转页面;2-配置落地页;3-ABTest落地页;4-素材绑定落地页;5-新媒体落地页n")
    private Integer urlType;

    @ApiModelProperty("落地页ID")
    private Long landPageId;

    @ApiModelProperty("资源审核状态 0-待审核 1-拒绝 2-通过")
    private Integer reviewStatus;

    /**
     * limit and offset are primitive ints, so an omitted value reads back as 0 rather than null,
     * unlike every boxed filter in this class.
     */
    @ApiModelProperty("分页开始处")
    private int limit;

    @ApiModelProperty("分页长度")
    private int offset;

    @ApiModelProperty("开始时间")
    private String startTime;

    @ApiModelProperty("结束时间")
    private String endTime;

    /**
     * Boxed, so null means no difference-degree filter was given. The value is stored as-is, with
     * no range check.
     */
    @ApiModelProperty("差异度")
    private Integer diff;

    /**
     * Only 0 and 1 are described. Null or any other value passes through unchanged.
     */
    @ApiModelProperty("差异排序 0-升序，1-降序")
    private Integer diffSort;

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

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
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

    public Integer getDiff() {
        return diff;
    }

    public void setDiff(Integer diff) {
        this.diff = diff;
    }

    public Integer getDiffSort() {
        return diffSort;
    }

    public void setDiffSort(Integer diffSort) {
        this.diffSort = diffSort;
    }

    public Integer getUrlType() {
        return urlType;
    }

    public void setUrlType(Integer urlType) {
        this.urlType = urlType;
    }

    public Long getLandPageId() {
        return landPageId;
    }

    public void setLandPageId(Long landPageId) {
        this.landPageId = landPageId;
    }
}
