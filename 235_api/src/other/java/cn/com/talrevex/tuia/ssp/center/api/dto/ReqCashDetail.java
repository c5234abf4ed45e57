/*
 * Carries the optional filters of a cash-withdrawal order query, as listed in the Swagger
 * annotations, together with two sort constants. Each filter is a nullable wrapper type, so a
 * filter that is never set stays null rather than becoming zero. The accessors only store and
 * return values.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.builder.ToStringBuilder;

@ApiModel
public class ReqCashDetail extends BaseQueryDto {

    /**
     * Holds the column name gmt_create, while ORDER_FIELD holds the direction desc, so go by the
     * values rather than the names.
     */
    public static final String SORD_DATE = "gmt_create";
    public static final String ORDER_FIELD = "desc";
    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 1949978906028805595L;

    @ApiModelProperty(value = "审核状态", required = false)
    private Integer checkStatus;

    /**
     * Both dates stay raw strings in whatever format the caller sends, and nothing here parses
     * them or checks their order.
     */
    @ApiModelProperty(value = "查询开始日期", required = false)
    private String startDate;

    @ApiModelProperty(value = "查询结束日期", required = false)
    private String endDate;

    @ApiModelProperty(value = "用户ID", required = false)
    private Long mediaId;

    @ApiModelProperty(value = "提现单号ID", required = false)
    private Long cashOrderId;

    @ApiModelProperty(value = "媒体账号", required = false)
    private String mediaEmail;

    /**
     * The annotation defines only the value 0, and any other Integer passes through unchecked.
     */
    @ApiModelProperty(value = "是否需要回寄结算单:0-不需要回寄结算单", required = false)
    private Integer needBackSettlement;

    @ApiModelProperty(value =  "0：杭州 1：霍尔果斯 2：霍城兑捷", required = false)
    private Integer companyType;

    /**
     * This field is a Byte, unlike the Integer status fields, so callers must pass a byte-typed
     * value such as (byte) 1.
     */
    @ApiModelProperty(value =  "1：待签署 2：已签署 3：已过期待签署", required = false)
    private Byte contractStatus;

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

    public Byte getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(Byte contractStatus) {
        this.contractStatus = contractStatus;
    }

    @Override
    public String toString() {
        // Built by reflection, so it prints every instance field, including inherited ones, and
        // skips static members such as the two constants and serialVersionUID.
        return ToStringBuilder.reflectionToString(this);
    }


}
