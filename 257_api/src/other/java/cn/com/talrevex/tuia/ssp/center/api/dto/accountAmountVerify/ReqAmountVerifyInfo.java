/*
 * Request body for verifying an account amount. It carries the record id, an income source coded 0
 * to 2, and a verification status coded 0 to 2, plus optional doubt text and a media id. When Bean
 * Validation runs on it, a missing id, source or status is rejected, as is an out-of-range source
 * or status.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.accountAmountVerify;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * 验证金额信息
 */
public class ReqAmountVerifyInfo {

    @ApiModelProperty(value = "账户金额ID", required = true)
    @NotNull(message = "账户验证金额ID不能为空")
    private Long id;

    @ApiModelProperty(value = "类型：0-杭州 1-霍尔果斯 2-霍城兑捷", required = true)
    @NotNull(message = "类型不能为空")
    @Min(value = 0,message = "类型 的最小值为0")
    @Max(value = 2,message = "类型 的最大值为2")
    private Integer incomeSource;

    @ApiModelProperty(value = "验证状态：0-待验证 1-验证中 2-验证通过", required = true)
    @NotNull(message = "验证状态不能为空")
    @Min(value = 0,message = "验证状态 的最小值为0")
    @Max(value = 2,message = "验证状态 的最大值为2")
    private Integer verifyStatus;

    /**
     * Has no constraint, so it may be null or empty.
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

    @Override
    public String toString() {
        // Reflection includes every field, private ones too, and prints an unset field as <null>.
        return ToStringBuilder.reflectionToString(this);
    }
}
