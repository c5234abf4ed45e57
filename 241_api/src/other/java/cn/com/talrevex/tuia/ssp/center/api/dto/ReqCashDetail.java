/*
 * Carries the optional filters of a media cash-withdrawal query on top of whatever BaseQueryDto
 * supplies: check status, start and end dates kept as raw strings, media ID, withdrawal order ID
 * and media email. Each filter is a nullable wrapper or string that stays null when the caller
 * does not set it. Two string constants hold a column name and a sort direction for ordering
 * results, and toString prints the instance fields by reflection.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * 媒体申请提现的查询参数
 *
 */
@ApiModel
public class ReqCashDetail extends BaseQueryDto {

    private static final long serialVersionUID = 1949978906028805595L;

    /**
     * 开发者提现查询时间字段
     */
    public static final String SORD_DATE = "gmt_create";

    /**
     * 开发者提现申请排序
     */
    public static final String ORDER_FIELD = "desc";

    /**
     * 审核状态
     */
    @ApiModelProperty(value = "审核状态", required = false)
    private Integer checkStatus;
    /**
     * 开始时间
     */
    @ApiModelProperty(value = "查询开始日期", required = false)
    private String startDate;
    /**
     * 结束时间
     */
    @ApiModelProperty(value = "查询结束日期", required = false)
    private String endDate;
    /**
     * 媒体ID
     */
    @ApiModelProperty(value = "用户ID", required = false)
    private Long mediaId;
    /**
     * 提现单号ID
     */
    @ApiModelProperty(value = "提现单号ID", required = false)
    private Long cashOrderId;
    /**
     * 媒体邮箱
     */
    @ApiModelProperty(value = "媒体账号", required = false)
    private String mediaEmail;

    public String getMediaEmail() {
        return mediaEmail;
    }

    public void setMediaEmail(String mediaEmail) {
        this.mediaEmail = mediaEmail;
    }

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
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

    public Long getMediaId() {
        return mediaId;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }

    public Long getCashOrderId() {
        return cashOrderId;
    }

    public void setCashOrderId(Long cashOrderId) {
        this.cashOrderId = cashOrderId;
    }

    @Override
    public String toString() {
        // Reflection walks this class and its superclasses, so inherited query fields appear too;
        // static members such as the serial version and the two ordering constants are skipped.
        return ToStringBuilder.reflectionToString(this);
    }
}
