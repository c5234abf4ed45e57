/*
 * Carries a request about one account amount record: its id, income source type, verify status and
 * optional doubtInfo and mediaId. The javax.validation constraints only apply when a validator
 * runs on the object, such as for a @Valid parameter; then id, incomeSource and verifyStatus must
 * be present and in range, while doubtInfo and mediaId are unchecked.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.accountAmountVerify;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class ReqAmountVerifyInfo {
    @ApiModelProperty(value = "账户金额ID", required = true)
    @NotNull(message = "账户验证金额ID不能为空")
    private Long id;
    @ApiModelProperty(value = "类型：0-杭州 1-霍尔果斯", required = true)
    @NotNull(message = "类型不能为空")
    @Max(value = 1, message = "类型 的最大值为1")
    @Min(value = 0, message = "类型 的最小值为0")
    private Integer incomeSource;
    @ApiModelProperty(value = "验证状态：0-待验证 1-验证中 2-验证通过", required = true)
    @NotNull(message = "验证状态不能为空")
    @Max(value = 2, message = "验证状态 的最大值为2")
    @Min(value = 0, message = "验证状态 的最小值为0")
    private Integer verifyStatus;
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
        // Reflection prints every field, doubtInfo and mediaId included, so new fields appear
        // without editing this method.
        return ToStringBuilder.reflectionToString(this);
    }
}
