/*
 * Carries optional filters for querying cash-out (提现) orders: review status, a date range, media
 * id, cash order id, media email, settlement-return flag and company type, on top of whatever
 * BaseQueryDto adds. Every filter is a nullable wrapper type, so an unset filter stays null rather
 * than defaulting to zero. The date bounds are plain strings, and the class checks no format or
 * range. toString reflects over the instance fields to build its text.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * 提现服务
 */
@ApiModel
public class ReqCashDetail extends BaseQueryDto {

    private static final long serialVersionUID = 1949978906028805595L;
    /**
     * The value here is the column name gmt_create, while ORDER_FIELD holds the direction desc;
     * together they describe newest-first ordering by creation time, though nothing in this class
     * applies them.
     */
    public static final String SORD_DATE = "gmt_create";
    public static final String ORDER_FIELD = "desc";

    @ApiModelProperty(value = "审核状态", required = false)
    private Integer checkStatus;

    /**
     * Kept as text, so this DTO enforces no date format; startDate and endDate are not checked
     * against each other either.
     */
    @ApiModelProperty(value = "查询开始日期", required = false)
    private String startDate;

    @ApiModelProperty(value = "查询结束日期", required = false)
    private String endDate;

    @ApiModelProperty(value = "用户ID", required = false)
    private Long mediaId;
    //申请提现单号
    @ApiModelProperty(value = "提现单号ID", required = false)
    private Long cashOrderId;
    //查询账号
    @ApiModelProperty(value = "媒体账号", required = false)
    private String mediaEmail;
    /**
     * 是否需要回寄结算单:0-不需要回寄结算单
     */
    @ApiModelProperty(value = "是否需要回寄结算单:0-不需要回寄结算单", required = false)
    private Integer needBackSettlement;
    /**
     * 0：杭州 1：霍尔果斯
     */
    @ApiModelProperty(value = "0：杭州 1：霍尔果斯", required = false)
    private Integer companyType;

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

    public Integer getNeedBackSettlement() {
        return needBackSettlement;
    }

    public void setNeedBackSettlement(Integer needBackSettlement) {
        this.needBackSettlement = needBackSettlement;
    }

    public Integer getCompanyType() {
        return companyType;
    }

    public void setCompanyType(Integer companyType) {
        this.companyType = companyType;
    }

    /**
     * Builds its text from every non-static, non-transient field, inherited ones included, so the
     * constants and serialVersionUID are left out.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
