/*
 * Request body for freezing or unfreezing a media account. Bean Validation requires mediaId and
 * checkType, accepts only 3 or 4 for checkType, and caps reason at 16 characters.
 */
package cn.com.talrevex.tuia.media.api.dto.req;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.hibernate.validator.constraints.Length;

public class ReqUpdateAccountFreezeStatus {
    /**
     * The bounds admit exactly these two codes, which lie apart from the check-status codes 1 and
     * 2, so a freeze code can never be read as an approve or refuse code.
     */
    public static final Integer PARAM_FREEZE = 3;
    public static final Integer PARAM_UNFREEZE = 4;

    @ApiModelProperty(value = "媒体账户ID", required = true)
    @NotNull(message = "媒体账户ID不可为空")
    private Long mediaId;

    @ApiModelProperty(value = "审核动作类型3-冻结;4-解冻", required = true)
    @NotNull(message = "冻结动作类型不可为空")
    @Max(value = 4, message = "审核动作类型错误")
    @Min(value = 3, message = "审核动作类型错误")
    private Integer checkType;

    /**
     * A null or empty reason passes validation, since only the length limit is checked.
     */
    @ApiModelProperty(value = "不通过理由", required = true)
    @Length(max = 16, message = "审核不通过理由限制16汉字")
    private String reason;

    public Long getMediaId() {
        return mediaId;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }

    public Integer getCheckType() {
        return checkType;
    }

    public void setCheckType(Integer checkType) {
        this.checkType = checkType;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
