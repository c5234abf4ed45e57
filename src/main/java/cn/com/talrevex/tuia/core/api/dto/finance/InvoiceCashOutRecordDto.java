/*
 * Carries one cash-out record tied to an invoice: the advertiser account, the invoice and cash-out
 * ids, the cash-out date and three amounts. It only stores what is set. No setter checks values or
 * keeps cashOutAmount, cashBackAmount and totalCashOut consistent with each other.
 */
package cn.com.talrevex.tuia.core.api.dto.finance;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

import java.util.Date;

public class InvoiceCashOutRecordDto extends BaseDto{

	/**
	 * Keeping this value fixed lets previously serialized instances deserialize. Changing it makes
	 * them fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 2598953011861086282L;

	/**
	 * 广告主账户id
	 */
	private Long accountId;
	/**
	 * 发票id
	 */
	private Long financeInvoiceId;
	/**
	 * 提现id
	 */
	private Long cashOutId;
	/**
	 * 提现日期
	 */
	private Date cashOutDate;
	/**
	 * 提现金额
	 */
	private Long cashOutAmount;
	/**
	 * 当前提现回款金额
	 */
	private Long cashBackAmount;
	/**
	 * 当前已提现总金额
	 */
	private Long totalCashOut;

	
	public Long getCashBackAmount() {
		return cashBackAmount;
	}
	public void setCashBackAmount(Long cashBackAmount) {
		this.cashBackAmount = cashBackAmount;
	}
	public Long getTotalCashOut() {
		return totalCashOut;
	}
	public void setTotalCashOut(Long totalCashOut) {
		this.totalCashOut = totalCashOut;
	}
	public Long getAccountId() {
		return accountId;
	}
	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}
	public Long getFinanceInvoiceId() {
		return financeInvoiceId;
	}
	public void setFinanceInvoiceId(Long financeInvoiceId) {
		this.financeInvoiceId = financeInvoiceId;
	}
	public Long getCashOutId() {
		return cashOutId;
	}
	public void setCashOutId(Long cashOutId) {
		this.cashOutId = cashOutId;
	}
	/**
	 * Returns the stored Date object itself, so a caller that mutates it also changes this record.
	 */
	public Date getCashOutDate() {
		return cashOutDate;
	}
	public void setCashOutDate(Date cashOutDate) {
		this.cashOutDate = cashOutDate;
	}
	public Long getCashOutAmount() {
		return cashOutAmount;
	}
	public void setCashOutAmount(Long cashOutAmount) {
		this.cashOutAmount = cashOutAmount;
	}
	
	
}
