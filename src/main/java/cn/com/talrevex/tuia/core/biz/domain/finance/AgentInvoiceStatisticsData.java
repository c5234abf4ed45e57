/*
 * Holds invoice statistics for one agent account in two groups of the same shape: amounts
 * accumulated to date and amounts for the current period. Each group is split into invoiceable,
 * already invoiced and not yet invoiced amounts, and each of those into an actual-spend part and a
 * rebate part. Three further current-period totals sit outside that grid. The class only stores
 * values: no method sums or checks them, and every field is a boxed Long or a String that stays
 * null until set.
 */
package cn.com.talrevex.tuia.core.biz.domain.finance;

/**
 * Nothing links the fields: for example, totalCanInvoiceAmount is not computed from
 * totalCanInvoiceCashOut and totalCanInvoiceCashBack, and unInvoiceAmount is not computed from the
 * can-invoice and already-invoiced totals, so any such relation must be kept by the code that
 * fills the object.
 */
public class AgentInvoiceStatisticsData {

	/**
	 * Identifies the agent account the figures belong to; accountName is carried alongside it and
	 * is not looked up or checked against the id here.
	 */
	private Long accountId;
	
	private String accountName;

	/** 累计至今*/
	/** 可开票金额 */
	private Long totalCanInvoiceAmount;
	/** 可开票返点金额 */
	private Long totalCanInvoiceCashBack;
	/** 可开票实投金额 */
	private Long totalCanInvoiceCashOut;
	/** 已开票金额 */
	private Long totalAlreadyInvoiceAmount;
	/** 已开票实投金额 */
	private Long totalAlreadyInvoiceCashOut;
	/** 已开票返点金额 */
	private Long totalAlreadyInvoiceCashBack;
	/** 未开票金额 */
	private Long unInvoiceAmount;
	/** 未开票实投金额 */
	private Long unInvoiceCashOut;
	/** 未开票返点金额 */
	private Long unInvoiceCashBack;
	
	/** 当期 */
	/** 当期可开票金额 */
	private Long currentPeriodCanInvoiceAmount;
	/** 当期可开票实投金额 */
	private Long currentPeriodCanInvoiceCashOut;
	/** 当期可开票返点金额 */
	private Long currentPeriodCanInvoiceCashBack;
	/** 当期已开票金额 */
	private Long currentPeriodAlreadyInvoiceAmount;
	/** 当期已开票实投金额 */
	private Long currentPeriodAlreadyInvoiceCashOut;
	/** 当期已开票返点金额 */
	private Long currentPeriodAlreadyInvoiceCashBack;
	/** 当期未开票金额 */
	private Long currentPeriodUnInvoiceAmount;
	/** 当期未开票实投金额 */
	private Long currentPeriodUnInvoiceCashOut;
	/** 当期未开票返点金额 */
	private Long currentPeriodUnInvoiceCashBack;

	/**
	 * currentPeriodCashOut, currentPeriodTotalOut and currentPeriodCashBack stand apart from the
	 * can/already/un grid below; how they relate to the grid's current-period fields is decided by
	 * whoever sets them.
	 */
	private Long currentPeriodCashOut;

	/**
	 * Stored as given; it is not computed here from currentPeriodCashOut and
	 * currentPeriodCashBack.
	 */
	private Long currentPeriodTotalOut;

	private Long currentPeriodCashBack;

	public Long getCurrentPeriodCashOut() {
		return currentPeriodCashOut;
	}

	public void setCurrentPeriodCashOut(Long currentPeriodCashOut) {
		this.currentPeriodCashOut = currentPeriodCashOut;
	}

	public Long getCurrentPeriodTotalOut() {
		return currentPeriodTotalOut;
	}

	public void setCurrentPeriodTotalOut(Long currentPeriodTotalOut) {
		this.currentPeriodTotalOut = currentPeriodTotalOut;
	}

	public Long getCurrentPeriodCashBack() {
		return currentPeriodCashBack;
	}

	public void setCurrentPeriodCashBack(Long currentPeriodCashBack) {
		this.currentPeriodCashBack = currentPeriodCashBack;
	}

	/**
	 * All accessors are plain: getters return the stored reference, which may be null, and setters
	 * overwrite it without checks.
	 */
	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	/**
	 * Cumulative group: the whole amount, the rebate part and the actual-spend part of what can be
	 * invoiced; callers summing these must guard each one against null.
	 */
	public Long getTotalCanInvoiceAmount() {
		return totalCanInvoiceAmount;
	}

	public void setTotalCanInvoiceAmount(Long totalCanInvoiceAmount) {
		this.totalCanInvoiceAmount = totalCanInvoiceAmount;
	}

	public Long getTotalCanInvoiceCashBack() {
		return totalCanInvoiceCashBack;
	}

	public void setTotalCanInvoiceCashBack(Long totalCanInvoiceCashBack) {
		this.totalCanInvoiceCashBack = totalCanInvoiceCashBack;
	}

	public Long getTotalCanInvoiceCashOut() {
		return totalCanInvoiceCashOut;
	}

	public void setTotalCanInvoiceCashOut(Long totalCanInvoiceCashOut) {
		this.totalCanInvoiceCashOut = totalCanInvoiceCashOut;
	}

	/**
	 * Cumulative already-invoiced figures, stored independently of the can-invoice figures above.
	 */
	public Long getTotalAlreadyInvoiceAmount() {
		return totalAlreadyInvoiceAmount;
	}

	public void setTotalAlreadyInvoiceAmount(Long totalAlreadyInvoiceAmount) {
		this.totalAlreadyInvoiceAmount = totalAlreadyInvoiceAmount;
	}

	public Long getTotalAlreadyInvoiceCashOut() {
		return totalAlreadyInvoiceCashOut;
	}

	public void setTotalAlreadyInvoiceCashOut(Long totalAlreadyInvoiceCashOut) {
		this.totalAlreadyInvoiceCashOut = totalAlreadyInvoiceCashOut;
	}

	public Long getTotalAlreadyInvoiceCashBack() {
		return totalAlreadyInvoiceCashBack;
	}

	public void setTotalAlreadyInvoiceCashBack(Long totalAlreadyInvoiceCashBack) {
		this.totalAlreadyInvoiceCashBack = totalAlreadyInvoiceCashBack;
	}

	/**
	 * Not-yet-invoiced figures; no code here derives them as can-invoice minus already-invoiced.
	 */
	public Long getUnInvoiceAmount() {
		return unInvoiceAmount;
	}

	public void setUnInvoiceAmount(Long unInvoiceAmount) {
		this.unInvoiceAmount = unInvoiceAmount;
	}

	public Long getUnInvoiceCashOut() {
		return unInvoiceCashOut;
	}

	public void setUnInvoiceCashOut(Long unInvoiceCashOut) {
		this.unInvoiceCashOut = unInvoiceCashOut;
	}

	public Long getUnInvoiceCashBack() {
		return unInvoiceCashBack;
	}

	public void setUnInvoiceCashBack(Long unInvoiceCashBack) {
		this.unInvoiceCashBack = unInvoiceCashBack;
	}

	/**
	 * Current-period counterparts of the cumulative accessors above, with the same three-by-three
	 * layout and the same lack of derivation.
	 */
	public Long getCurrentPeriodCanInvoiceAmount() {
		return currentPeriodCanInvoiceAmount;
	}

	public void setCurrentPeriodCanInvoiceAmount(Long currentPeriodCanInvoiceAmount) {
		this.currentPeriodCanInvoiceAmount = currentPeriodCanInvoiceAmount;
	}

	public Long getCurrentPeriodCanInvoiceCashOut() {
		return currentPeriodCanInvoiceCashOut;
	}

	public void setCurrentPeriodCanInvoiceCashOut(Long currentPeriodCanInvoiceCashOut) {
		this.currentPeriodCanInvoiceCashOut = currentPeriodCanInvoiceCashOut;
	}

	public Long getCurrentPeriodCanInvoiceCashBack() {
		return currentPeriodCanInvoiceCashBack;
	}

	public void setCurrentPeriodCanInvoiceCashBack(Long currentPeriodCanInvoiceCashBack) {
		this.currentPeriodCanInvoiceCashBack = currentPeriodCanInvoiceCashBack;
	}

	public Long getCurrentPeriodAlreadyInvoiceAmount() {
		return currentPeriodAlreadyInvoiceAmount;
	}

	public void setCurrentPeriodAlreadyInvoiceAmount(Long currentPeriodAlreadyInvoiceAmount) {
		this.currentPeriodAlreadyInvoiceAmount = currentPeriodAlreadyInvoiceAmount;
	}

	public Long getCurrentPeriodAlreadyInvoiceCashOut() {
		return currentPeriodAlreadyInvoiceCashOut;
	}

	public void setCurrentPeriodAlreadyInvoiceCashOut(Long currentPeriodAlreadyInvoiceCashOut) {
		this.currentPeriodAlreadyInvoiceCashOut = currentPeriodAlreadyInvoiceCashOut;
	}

	public Long getCurrentPeriodAlreadyInvoiceCashBack() {
		return currentPeriodAlreadyInvoiceCashBack;
	}

	public void setCurrentPeriodAlreadyInvoiceCashBack(Long currentPeriodAlreadyInvoiceCashBack) {
		this.currentPeriodAlreadyInvoiceCashBack = currentPeriodAlreadyInvoiceCashBack;
	}

	/**
	 * Current-period not-yet-invoiced figures, the last row of the grid; like the rest, they are
	 * null until a setter runs.
	 */
	public Long getCurrentPeriodUnInvoiceAmount() {
		return currentPeriodUnInvoiceAmount;
	}

	public void setCurrentPeriodUnInvoiceAmount(Long currentPeriodUnInvoiceAmount) {
		this.currentPeriodUnInvoiceAmount = currentPeriodUnInvoiceAmount;
	}

	public Long getCurrentPeriodUnInvoiceCashOut() {
		return currentPeriodUnInvoiceCashOut;
	}

	public void setCurrentPeriodUnInvoiceCashOut(Long currentPeriodUnInvoiceCashOut) {
		this.currentPeriodUnInvoiceCashOut = currentPeriodUnInvoiceCashOut;
	}

	public Long getCurrentPeriodUnInvoiceCashBack() {
		return currentPeriodUnInvoiceCashBack;
	}

	public void setCurrentPeriodUnInvoiceCashBack(Long currentPeriodUnInvoiceCashBack) {
		this.currentPeriodUnInvoiceCashBack = currentPeriodUnInvoiceCashBack;
	}
}
