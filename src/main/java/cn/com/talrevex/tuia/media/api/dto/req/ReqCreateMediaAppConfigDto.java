/*
 * Describes the settings sent when creating a configuration for a media app: the app id, charge
 * type, price, media and platform split ratios, and a deduction flag with its percentage. Every
 * field is marked @NotNull, so a Bean Validation check rejects the request if any one of them is
 * missing. The class itself applies no ranges or cross-field rules, and its getters and setters
 * only read and write the fields.
 */
package cn.com.talrevex.tuia.media.api.dto.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang.builder.ToStringBuilder;

@ApiModel
public class ReqCreateMediaAppConfigDto implements Serializable {
    private static final long serialVersionUID = 1266835938062803589L;

    @ApiModelProperty(value = "\u6fef\u638d\u7d8bId", required = true)
    @NotNull(message = "\u6fef\u638d\u7d8bId\u6d93\u5d88\u5158\u6d93\u8679\u2516")
    private Long appId;

    /**
     * Integer code with no allowed set declared here, so any non-null value passes.
     */
    @ApiModelProperty(value = "\u7481\u00a4\u5782\u93c2\u7470\u7d21", required = true)
    @NotNull(message = "\u7481\u00a4\u5782\u93c2\u7470\u7d21\u6d93\u5d88\u5158\u6d93\u8679\u2516")
    private Integer chargeType;

    /**
     * Long with no sign or range check, so 0 or -1 passes validation.
     */
    @ApiModelProperty(value = "\u6d60\u950b\u7278", required = true)
    @NotNull(message = "\u6d60\u950b\u7278\u6d93\u5d88\u5158\u6d93\u8679\u2516")
    private Long price;

    /**
     * Validation here does not compare this ratio with platformSplitRatio: 70 here and 50 there,
     * summing to 120, still passes.
     */
    @ApiModelProperty(value = "\u6fef\u638d\u7d8b\u9352\u55da\u5904\u59e3\u65be\u7de5", required = true)
    @NotNull(message = "\u6fef\u638d\u7d8b\u9352\u55da\u5904\u59e3\u65be\u7de5\u6d93\u5d88\u5158\u6d93\u8679\u2516")
    private Integer mediaSplitRatio;

    @ApiModelProperty(value = "\u9a9e\u51b2\u5f74\u9352\u55da\u5904\u59e3\u65be\u7de5", required = true)
    @NotNull(message = "\u9a9e\u51b2\u5f74\u9352\u55da\u5904\u59e3\u65be\u7de5\u6d93\u5d88\u5158\u6d93\u8679\u2516")
    private Integer platformSplitRatio;

    /**
     * Typed as Integer rather than boolean, so values other than 0 and 1 are accepted, and
     * deductedPercent is required whatever value this holds.
     */
    @ApiModelProperty(value = "\u93b5\uff49\u567a", required = true)
    @NotNull(message = "\u93b5\uff49\u567a\u6d93\u5d88\u5158\u6d93\u8679\u2516")
    private Integer isDeducted;

    @ApiModelProperty(value = "\u93b5\uff49\u567a\u59e3\u65be\u7de5", required = true)
    @NotNull(message = "\u93b5\uff49\u567a\u59e3\u65be\u7de5\u6d93\u5d88\u5158\u6d93\u8679\u2516")
    private Integer deductedPercent;

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Integer getChargeType() {
        return chargeType;
    }

    public void setChargeType(Integer chargeType) {
        this.chargeType = chargeType;
    }

    public Long getPrice() {
        return price;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public Integer getMediaSplitRatio() {
        return mediaSplitRatio;
    }

    public void setMediaSplitRatio(Integer mediaSplitRatio) {
        this.mediaSplitRatio = mediaSplitRatio;
    }

    public Integer getPlatformSplitRatio() {
        return platformSplitRatio;
    }

    public void setPlatformSplitRatio(Integer platformSplitRatio) {
        this.platformSplitRatio = platformSplitRatio;
    }

    public Integer getIsDeducted() {
        return isDeducted;
    }

    public void setIsDeducted(Integer isDeducted) {
        this.isDeducted = isDeducted;
    }

    public Integer getDeductedPercent() {
        return deductedPercent;
    }

    public void setDeductedPercent(Integer deductedPercent) {
        this.deductedPercent = deductedPercent;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
