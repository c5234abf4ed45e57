/*
 * Holds the review-side risk history query: advert id, review status, a start and end time, a
 * difference value with its sort direction, and two paging numbers. Its getters and setters are
 * written by hand rather than generated, and it implements Serializable with a fixed
 * serialVersionUID.
 */
package cn.com.talrevex.tuia.risk.center.api.dto.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 描述: 审核端风控查询历史的请求实体对象
 *
 **/
@ApiModel
public class RiskSlotReviewReq implements Serializable {

    /**
     * Serialized forms stay compatible across recompiles only while this value is left unchanged.
     */
    private static final long serialVersionUID = 443808346390669900L;

    @ApiModelProperty("主键ID")
    private Long advertId;

    @ApiModelProperty("资源审核状态 0-待审核 1-拒绝 2-通过")
    private Integer reviewStatus;




    /**
     * limit and offset are primitive ints, so a request that omits them carries 0 for both, while
     * the Integer fields stay null when absent.
     */
    @ApiModelProperty("分也开始处")
    private int limit;

    @ApiModelProperty("分页长度")
    private int offset;

    /**
     * Times are kept as raw Strings and no format is checked in this class, so parsing falls to
     * whoever reads them.
     */
    @ApiModelProperty("开始时间")
    private String startTime;
    @ApiModelProperty("结束时间")
    private String endTime;


    @ApiModelProperty("差异度")
    private Integer diff;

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
}
