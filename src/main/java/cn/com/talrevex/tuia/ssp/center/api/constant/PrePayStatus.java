/*
 * Lists prepayment states with codes 0 to 10, each with a display description and a rejection
 * description that is empty for states with no rejection. getEnum maps a stored code back to its
 * constant.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

/**
 * 预付款状态
 */
public enum PrePayStatus {
	/** 审核拒绝 **/
	REJECT_STATUS(0, "审核拒绝", ""),
	/** 待媒体运营审核 **/
	OPERATION_CHECK(1, "待媒体运营审核", "媒体运营拒绝"),

	/** 待风控审核 **/
	RISK_CHECK(2, "待风控审核", "风控拒绝"),

	/** 待媒体负责人审核 **/
	MEDIA_CHARGE_MAN_CHECK(3, "待媒体负责人审核", "媒体负责人拒绝"),

	/** 待媒介负责人审核 **/
	MEDIUM_CHARGE_MAN_CHECK(4, "待媒介负责人审核", "媒介负责人拒绝"),

	/** 待总裁审核 **/
	PRESIDENT_CHECK(5, "待总裁审核", "总裁审核拒绝"),

	/** 待打款 **/
	REMIT_CHECK(6, "待打款", "打款失败"),

	/** 已打款 **/
	WITHDRAW_DEPOSIT(7, "已打款", ""),

    /** 已打款(已抵扣) **/
    WITHDRAW_DEPOSIT_DEDUCTED(8, "已打款(已抵扣)", ""),

    /** 已退款 **/
    REFUND(9, "已退款", ""),

    /** 已退款(已抵扣) **/
    REFUND_DEDUCTED(10, "已退款(已抵扣)", "");

	private Integer status;
	/** 状态文字描述 **/
	private String statusDesc;
	/** 拒绝描述 */
	private String rejectDesc;

	private PrePayStatus(Integer status, String statusDesc, String rejectDesc) {
		this.status = status;
		this.statusDesc = statusDesc;
		this.rejectDesc = rejectDesc;
	}

	public Integer getStatus() {
		return status;
	}

	/**
	 * Enum constants are single shared instances, so these setters change the value for all code
	 * in the process, including getEnum lookups.
	 */
	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getStatusDesc() {
		return statusDesc;
	}

	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
	}

	public String getRejectDesc() {
		return rejectDesc;
	}

	public void setRejectDesc(String rejectDesc) {
		this.rejectDesc = rejectDesc;
	}

	/**
	 * Performs a linear scan using equals: 6 gives REMIT_CHECK, while an unknown code or null
	 * gives null, so callers must check the result for null.
	 */
	public static PrePayStatus getEnum(Integer status) {
		PrePayStatus[] values = PrePayStatus.values();
		for (PrePayStatus e : values) {
			if (e.getStatus().equals(status))
				return e;
		}
		return null;
	}
}
