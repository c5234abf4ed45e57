/*
 * Request to freeze or unfreeze one media account, naming the account, the action code and an
 * optional reason. The two action codes are public constants, and the bounds on checkType admit
 * exactly those two values.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ReqUpdateAccountFreezeStatus implements Serializable {

	private static final long serialVersionUID = 3111692842635686910L;

	public static final Integer PARAM_FREEZE = 3;
	public static final Integer PARAM_UNFREEZE = 4;

	@ApiModelProperty(value="媒体账户ID", required= true)
    @NotNull(message="媒体账户ID不可为空")
	private Long mediaId;

	@ApiModelProperty(value="冻结动作类型3-冻结;4-解冻", required= true)
    @NotNull(message="冻结动作类型不可为空")
	@Max(value = 4, message="冻结动作类型错误")
	@Min(value = 3, message="冻结动作类型错误")
	private Integer checkType;

	@ApiModelProperty(value="账户冻结原因", required= false)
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
