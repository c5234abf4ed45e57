/*
 * Lists the states of a prepayment request. Each state has a numeric code, a status label and a
 * rejection label, and getEnum turns a stored code back into its constant.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

public enum PrePayStatus {

	/**
	 * Codes 1 to 6 are review stages and each carries a rejection label. Codes 0 and 7 to 10 leave
	 * it empty.
	 */
	REJECT_STATUS(0,"审核拒绝",""),
	OPERATION_CHECK(1, "待媒体运营审核", "媒体运营拒绝"),
	RISK_CHECK(2, "待风控审核", "风控拒绝"),
	MEDIA_CHARGE_MAN_CHECK(3, "待媒体负责人审核", "媒体负责人拒绝"),
	MEDIUM_CHARGE_MAN_CHECK(4, "待媒介负责人审核", "媒介负责人拒绝"),
	PRESIDENT_CHECK(5, "待总裁审核", "总裁审核拒绝"),
	REMIT_CHECK(6, "待财务审核", "财务审核拒绝"),
	/**
	 * Codes 7 and 8 share one status label, as do 9 and 10, so only the code tells each pair
	 * apart.
	 */
	WITHDRAW_DEPOSIT(7,"已打款",""),
	WITHDRAW_DEPOSIT_DEDUCTED(8,"已打款",""),
	REFUND(9, "已退款", ""),
	REFUND_DEDUCTED(10, "已退款", ""),
	;
	
	
	private Integer status;
	private String statusDesc;
	private String rejectDesc;
	private PrePayStatus(Integer status, String statusDesc, String rejectDesc) {
		this.status = status;
		this.statusDesc = statusDesc;
		this.rejectDesc = rejectDesc;
	}
	public Integer getStatus() {
		return status;
	}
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
	 * Scans the constants in order. An unknown code returns null, and so does null, because
	 * Integer.equals is false for it.
	 */
	public static PrePayStatus getEnum(Integer status) {
		for (PrePayStatus e : values()) {
			if (e.getStatus().equals(status)) {
				return e;
			}
		}
		return null;
	}
	
	
	
}
