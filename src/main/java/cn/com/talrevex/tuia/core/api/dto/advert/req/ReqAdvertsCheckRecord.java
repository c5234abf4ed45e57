/*
 * Query input for advert review records, extending BaseQueryReq. It filters by date range, advert
 * id, review result, new or old plan, and whether the record is a re-review. The Swagger
 * annotations describe each field in the generated API docs. Dates are plain Strings and nothing
 * here parses them.
 */
package cn.com.talrevex.tuia.core.api.dto.advert.req;

import cn.com.talrevex.tuia.core.api.statistics.domain.BaseQueryReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 *@Description 广告审核记录查询入参
 */
@ApiModel
public class ReqAdvertsCheckRecord extends BaseQueryReq{

    private static final long serialVersionUID = 3241638193765717369L;

    /**
     * Both dates are unparsed text, so the format and the check that start is not after end fall
     * to the code that reads them.
     */
    @ApiModelProperty("开始时间")
    private String startDate;

    @ApiModelProperty("结束时间")
    private String endDate;

    @ApiModelProperty("广告ID")
    private Long advertId;

    @ApiModelProperty("审核状态:1：审核通过;2：审核拒绝")
    private Integer checkType;

    /**
     * Here 0 means new and 1 means old, while for reviewed below 1 means yes, so the two flags are
     * not read the same way.
     */
    @ApiModelProperty("新/老计划:0 新 1 老")
    private Integer newAdverted;

    @ApiModelProperty("是否复审:0 否 1 是")
    private Integer reviewed;

    /**
     * An explicit empty constructor keeps no-argument creation available even if another
     * constructor is added later.
     */
    public ReqAdvertsCheckRecord() {
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Integer getCheckType() {
        return checkType;
    }

    public void setCheckType(Integer checkType) {
        this.checkType = checkType;
    }

    public Integer getNewAdverted() {
        return newAdverted;
    }

    public void setNewAdverted(Integer newAdverted) {
        this.newAdverted = newAdverted;
    }

    public Integer getReviewed() {
        return reviewed;
    }

    public void setReviewed(Integer reviewed) {
        this.reviewed = reviewed;
    }
}
