/*
 * Carries a request to update the verification of one account-amount record. It names the record
 * by id and gives an income-source code from 0 to 2, a verification status from 0 to 2 and a
 * record type of 0 or 1. Bean Validation annotations reject a null or out-of-range value, for
 * example incomeSource 3 fails @Max(2), but only when the object passes through a validator. The
 * Swagger annotations only document the fields.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.accountAmountVerify;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Description:账户金额核对信息
 */
public class ReqAmountVerifyInfo implements Serializable{

    /**
     * 账户金额ID
     */
    @ApiModelProperty(value = "账户金额ID", required = true)
    @NotNull(message = "账户验证金额ID不能为空")
    private Long id;
    /**
     * 类型： 0-杭州 1-霍尔果斯 2-霍城兑捷
     */
    @ApiModelProperty(value = "类型：0-杭州 1-霍尔果斯 2-霍城兑捷", required = true)
    @NotNull(message = "类型不能为空")
    @Min(value = 0, message = "类型 的最小值为0")
    @Max(value = 2, message = "类型 的最大值为2")
    private Integer incomeSource;
    /**
     * 验证状态：0-待验证   1-验证中   2-验证通过
     */
    @ApiModelProperty(value = "验证状态：0-待验证 1-验证中 2-验证通过", required = true)
    @NotNull(message = "验证状态不能为空")
    @Min(value = 0, message = "验证状态 的最小值为0")
    @Max(value = 2, message = "验证状态 的最大值为2")
    private Integer verifyStatus;
    /**
     * 状态：0-正常确认  1-调账
     */
    @ApiModelProperty(value = "数据类型：0-正常确认  1-调账", required = true)
    @NotNull(message = "是否调账字段不能为空")
    @Min(value = 0, message = "是否调账字段 的最小值为0")
    @Max(value = 1, message = "是否调账字段 的最大值为1")
    private Integer recordType;

    /**
     * The doubt text has no constraint, so it may be null or empty.
     */
    private String doubtInfo;

    /**
     * The media id has no validation or API annotation, so a request may leave it null.
     */
    private Long mediaId;

    public Long getMediaId() {
        return mediaId;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }


    public Integer getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(Integer verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public String getDoubtInfo() {
        return doubtInfo;
    }

    public void setDoubtInfo(String doubtInfo) {
        this.doubtInfo = doubtInfo;
    }

    public Integer getIncomeSource() {
        return incomeSource;
    }

    public void setIncomeSource(Integer incomeSource) {
        this.incomeSource = incomeSource;
    }


    public Integer getRecordType() {
        return recordType;
    }

    public void setRecordType(Integer recordType) {
        this.recordType = recordType;
    }

    /**
     * The string is built by reflection over every field, so new fields appear without changes
     * here.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
