/*
 * Carries an account list query filtered by email, email status, check status, freeze status and
 * media ID. Callers send one combined status code in checkStatus, and getReqConvertParam rewrites
 * it in place into separate check and freeze values. The conversion therefore has to run exactly
 * once before the query is used, because a second run remaps values that were already converted.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang.builder.ToStringBuilder;

@ApiModel
public class ReqGetAccountByPageDto extends BaseQueryDto {

	private static final long serialVersionUID = -3459748145567619125L;

	/**
	 * Request-side status codes accepted in checkStatus before conversion: reviewing, frozen,
	 * passed and refused.
	 */
	public static final int REQ_ACCOUNT_CHECK_ING = 0;
	public static final int REQ_ACCOUNT_CHECK_FREEZED = 1;
	public static final int REQ_ACCOUNT_CHECK_PASS = 2;
	public static final int REQ_ACCOUNT_CHECK_REFUSE = 3;

	/**
	 * 邮箱
	 */
	@ApiModelProperty(value = "邮箱", required = false)
	private String email;

	/**
	 * 邮箱状态
	 */
	@ApiModelProperty(value = "邮箱状态", required = false)
	private Integer emailStatus;

	/**
	 * 审核状态
	 */
	@ApiModelProperty(value = "审核状态", required = false)
	private Integer checkStatus;

	/**
	 * 冻结状态
	 */
	@ApiModelProperty(value = "冻结状态", required = false)
	private Integer freezeStatus;

	/**
	 * 开发者ID
	 */
	@ApiModelProperty(value = "开发者ID", required = false)
	private Long mediaId;

	public Integer getFreezeStatus() {
		return freezeStatus;
	}

	public void setFreezeStatus(Integer freezeStatus) {
		this.freezeStatus = freezeStatus;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public Integer getEmailStatus() {
		return emailStatus;
	}

	public void setEmailStatus(Integer emailStatus) {
		this.emailStatus = emailStatus;
	}

	public Integer getCheckStatus() {
		return checkStatus;
	}

	public void setCheckStatus(Integer checkStatus) {
		this.checkStatus = checkStatus;
	}

	public Long getMediaId() {
		return mediaId;
	}

	public void setMediaId(Long mediaId) {
		this.mediaId = mediaId;
	}

	public static void getReqConvertParam(ReqGetAccountByPageDto param) {
		// A null request or a null status leaves everything unchanged, and this check also keeps
		// the switch from unboxing a null.
		if (param == null || param.getCheckStatus() == null) {
			return;
		}
		Integer status = param.getCheckStatus();
		switch (status) {
		case REQ_ACCOUNT_CHECK_ING:
			param.setCheckStatus(0);
			break;
		// Frozen sets freezeStatus to 1 but leaves checkStatus at 1. A request with 3 leaves with
		// checkStatus 2, and codes outside 0 to 3 pass through untouched. A second run would turn
		// a converted pass (2, now 1) into frozen.
		case REQ_ACCOUNT_CHECK_FREEZED:
			param.setFreezeStatus(1);
			break;
		case REQ_ACCOUNT_CHECK_PASS:
			param.setCheckStatus(1);
			break;
		case REQ_ACCOUNT_CHECK_REFUSE:
			param.setCheckStatus(2);
			break;
		default:
			break;
		}
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
