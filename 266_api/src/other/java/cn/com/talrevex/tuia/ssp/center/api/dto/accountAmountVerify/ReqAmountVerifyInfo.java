/*
 * Request body for updating one account-verification amount record, with constraint annotations
 * that a bean validator checks before the values are used. The id, source code, verification
 * status and record type must all be non-null and within their stated ranges, while the doubt text
 * and media id carry no constraints. Plain getters and setters expose each field, and toString
 * prints them by reflection.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.accountAmountVerify;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.hibernate.validator.constraints.Range;

/**
 * 更新账户验证金额的数据
 */
public class ReqAmountVerifyInfo implements Serializable{
    @ApiModelProperty(value = "账户金额ID",required = true)
    @NotNull(message = "账户验证金额ID不能为空")
    private Long id;

    /**
     * Min and Max are inclusive, so the codes 0 to 3 pass and 4 or -1 is rejected; a null is
     * caught only by the NotNull check.
     */
    @ApiModelProperty(value = "类型：0-杭州 1-霍尔果斯 2-霍城兑捷 3-兑推",required = true)
    @NotNull(message = "类型不能为空")
    @Min(value=0,message="类型 的最小值为0")
    @Max(value=3,message="类型 的最大值为3")
    private Integer incomeSource;

    @ApiModelProperty(value = "验证状态：0-待验证 1-验证中 2-验证通过",required = true)
    @NotNull(message = "验证状态不能为空")
    @Min(value=0,message="验证状态 的最小值为0")
    @Max(value=2,message="验证状态 的最大值为2")
    private Integer verifyStatus;

    /**
     * Range(0, 1) allows only 0 (normal confirmation) or 1 (adjustment), so a value such as 2
     * fails validation.
     */
    @ApiModelProperty(value = "数据类型：0-正常确认  1-调账",required = true)
    @NotNull(message = "是否调账字段不能为空")
    @Range(min = 0, max = 1, message = "是否调账字段类型异常")
    private Integer recordType;

    /**
     * Neither this field nor mediaId is validated, so both can still be null after the other
     * checks pass.
     */
    private String doubtInfo;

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

    @Override
    public String toString() {
        // Builds the text from every field by reflection, so fields added later appear in the
        // output without changes here.
        return ToStringBuilder.reflectionToString(this);
    }

}
