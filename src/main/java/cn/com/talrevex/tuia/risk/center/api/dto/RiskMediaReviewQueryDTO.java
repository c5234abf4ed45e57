/*
 * Adds id, advert id and review time filters to the paging query type it extends. Its accessors
 * read and write these fields directly.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import cn.com.talrevex.tuia.risk.center.api.dto.req.ReqPageQuery;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

public class RiskMediaReviewQueryDTO extends ReqPageQuery {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "")
    private Long            id;
    @ApiModelProperty(value = "广告ID")
    private Long            advertId;
    /**
     * A single Date with no range form; this class does not say whether it must match exactly or
     * by day.
     */
    @ApiModelProperty(value = "巡查时间")
    private Date            reviewTime;

    /**
     * All three filters start null, meaning unset.
     */
    public RiskMediaReviewQueryDTO() {
    }

    public Long getId() {
        return id;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public Date getReviewTime() {
        return reviewTime;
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
}
