/*
 * Carries twelve Long amounts for one reconciliation snapshot: opening and closing balances,
 * inflow and outflow, each also split into cash and cash-back parts. It is a plain bean with no
 * defaults, so any field left unset reads back as null. This differs from
 * RechargeRecordSummaryDataDto, whose getters turn null into 0.
 */
package cn.com.talrevex.tuia.core.api.dto.finance;

public class ReconciliationDataSnapshot {
	/**
	 * Nothing here checks that the cash and cash-back parts add up to the matching total. Whoever
	 * fills the snapshot must keep the figures consistent.
	 */
	private Long beginBalance;
	private Long endBalance;
	private Long beginCash;
	private Long beginCashBack;
	/**
	 * balanceIn and balanceOut are stored independently of the begin and end balances. No
	 * arithmetic links them inside this class.
	 */
	private Long balanceIn;
	private Long balanceOut;
	private Long balanceInCash;
	private Long balanceInCashBack;
	private Long balanceOutCash;
	private Long balanceOutCashBack;
	private Long endBalanceCash;
	private Long endBalanceCashBack;
	public Long getBeginBalance() {
		return beginBalance;
	}
	public void setBeginBalance(Long beginBalance) {
		this.beginBalance = beginBalance;
	}
	public Long getEndBalance() {
		return endBalance;
	}
	public void setEndBalance(Long endBalance) {
		this.endBalance = endBalance;
	}
	public Long getBeginCash() {
		return beginCash;
	}
	public void setBeginCash(Long beginCash) {
		this.beginCash = beginCash;
	}
	public Long getBeginCashBack() {
		return beginCashBack;
	}
	public void setBeginCashBack(Long beginCashBack) {
		this.beginCashBack = beginCashBack;
	}
	public Long getBalanceIn() {
		return balanceIn;
	}
	public void setBalanceIn(Long balanceIn) {
		this.balanceIn = balanceIn;
	}
	public Long getBalanceOut() {
		return balanceOut;
	}
	public void setBalanceOut(Long balanceOut) {
		this.balanceOut = balanceOut;
	}
	public Long getBalanceInCash() {
		return balanceInCash;
	}
	public void setBalanceInCash(Long balanceInCash) {
		this.balanceInCash = balanceInCash;
	}
	public Long getEndBalanceCash() {
		return endBalanceCash;
	}
	public void setEndBalanceCash(Long endBalanceCash) {
		this.endBalanceCash = endBalanceCash;
	}
	public Long getBalanceOutCash() {
		return balanceOutCash;
	}
	public void setBalanceOutCash(Long balanceOutCash) {
		this.balanceOutCash = balanceOutCash;
	}
	public Long getBalanceInCashBack() {
		return balanceInCashBack;
	}
	public void setBalanceInCashBack(Long balanceInCashBack) {
		this.balanceInCashBack = balanceInCashBack;
	}
	public Long getBalanceOutCashBack() {
		return balanceOutCashBack;
	}
	public void setBalanceOutCashBack(Long balanceOutCashBack) {
		this.balanceOutCashBack = balanceOutCashBack;
	}
	public Long getEndBalanceCashBack() {
		return endBalanceCashBack;
	}
	public void setEndBalanceCashBack(Long endBalanceCashBack) {
		this.endBalanceCashBack = endBalanceCashBack;
	}
}
