/*
 * Carries a review decision on a media account: the account id, an action code and an optional
 * refusal reason. When bean validation runs, it requires the id and the code and keeps the code
 * within 1 to 2. Those are the values of the two public constants that a handler can compare
 * against.
 */
package cn.com.talrevex.tuia.media.api.dto.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.hibernate.validator.constraints.Length;

/**
 * 类描述：
 * 请求修改账户审核状态的DTO
 *
 */
@ApiModel
public class ReqUpdateAccountCheckStatus {

    @ApiModelProperty(value = "媒体账户ID", required = true)
    @NotNull(message = "媒体账户ID不可为空")
    private Long mediaId;

    /**
     * With Min 1 and Max 2, a value of 0 or 3 fails with the shared message, while
     * PARAM_CHECK_PASS (1) and PARAM_CHECK_REFUSE (2) pass.
     */
    @ApiModelProperty(value = "审核动作类型,0-审核通过;1-审核拒绝;", required = true)
    @NotNull(message = "审核动作类型不可为空")
    @Max(value = 2,message = "审核动作类型错误")
    @Min(value = 1,message = "审核动作类型错误")
    private Integer checkType;

    /**
     * Length counts string characters, so sixteen Chinese or sixteen Latin characters pass alike.
     * A null reason also passes, since Length does not reject a missing value.
     */
    @ApiModelProperty(value = "不通过理由", required = false)
    @Length(max = 16,message = "审核不通过理由限制16汉字")
    private String reason;

    /** 审核通过操作 **/
    public final static Integer PARAM_CHECK_PASS = 1;

    /**审核拒绝操作**/
    public final static Integer PARAM_CHECK_REFUSE = 2;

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
