/*
 * Response record for one remittance to a media app: when it was sent, which app, how much, the
 * receiving bank account, and the linked cash order with its amount. It is a plain holder with no
 * validation or Swagger annotations.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class RspAccountRemit implements Serializable {

	private static final long serialVersionUID = -150645560911637348L;

	/**
	 * Kept as a String, so its format is whatever the producer writes; nothing here parses or
	 * checks it.
	 */
	private String remitDate;

	private Long appId;

	private String appName;

	/**
	 * Amounts are Long with no unit fixed in this class, so producer and reader must agree on the
	 * scale; null means no value was set.
	 */
	private Long remitAmount;

	/**
	 * Card number, account holder name and bank name together describe the receiving account.
	 */
	private String cardNumber;

	private String openAccountName;

	private String openAccountBankName;

	private Long cashAmount;

	private Long cashOrderNo;

	public String getRemitDate() {
		return remitDate;
	}

	public void setRemitDate(String remitDate) {
		this.remitDate = remitDate;
	}

	public Long getAppId() {
		return appId;
	}

	public void setAppId(Long appId) {
		this.appId = appId;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public Long getRemitAmount() {
		return remitAmount;
	}

	public void setRemitAmount(Long remitAmount) {
		this.remitAmount = remitAmount;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public String getOpenAccountName() {
		return openAccountName;
	}

	public void setOpenAccountName(String openAccountName) {
		this.openAccountName = openAccountName;
	}

	public String getOpenAccountBankName() {
		return openAccountBankName;
	}

	public void setOpenAccountBankName(String openAccountBankName) {
		this.openAccountBankName = openAccountBankName;
	}

	public Long getCashAmount() {
		return cashAmount;
	}

	public void setCashAmount(Long cashAmount) {
		this.cashAmount = cashAmount;
	}

	public Long getCashOrderNo() {
		return cashOrderNo;
	}

	public void setCashOrderNo(Long cashOrderNo) {
		this.cashOrderNo = cashOrderNo;
	}

	/**
	 * Reflective output includes every instance field, the account fields among them, and leaves
	 * out the static serialVersionUID.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}
