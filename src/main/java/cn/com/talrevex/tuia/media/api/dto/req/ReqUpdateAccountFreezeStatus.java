/*
 * Carries a freeze or unfreeze request for a media account. It mirrors the review request, but its
 * action codes 3 and 4 are held in PARAM_FREEZE and PARAM_UNFREEZE. When validation runs it
 * requires the account id and the code, and the reason is optional with no length limit.
 */
package cn.com.talrevex.tuia.media.api.dto.req;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 类描述：
 * 请求修改账户冻结状态Dto
 *
 */
public class ReqUpdateAccountFreezeStatus {

    @ApiModelProperty(value = "媒体账户ID", required = true)
    @NotNull(message = "媒体账户ID不可为空")
    private Long mediaId;

    /**
     * Min 3 and Max 4 keep the review codes 1 and 2 of ReqUpdateAccountCheckStatus out of this
     * field. A value meant for a review request therefore fails validation instead of being read
     * as a freeze action.
     */
    @ApiModelProperty(value = "冻结动作类型3-冻结;4-解冻", required = true)
    @NotNull(message = "冻结动作类型不可为空")
    @Max(value = 4,message = "冻结动作类型错误")
    @Min(value = 3,message = "冻结动作类型错误")
    private Integer checkType;

    @ApiModelProperty(value = "账户冻结原因", required = false)
    private String reason;

    /**冻结操作**/
    public final static Integer PARAM_FREEZE = 3;
    /**解冻操作**/
    public final static Integer PARAM_UNFREEZE = 4;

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
