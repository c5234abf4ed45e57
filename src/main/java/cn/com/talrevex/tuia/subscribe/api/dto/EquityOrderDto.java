/*
 * Serializable bean for an equity order, holding ids, internal and outside order numbers, the
 * equity received with its time and status, the recharge phone and the credits spent. Its getters
 * and setters are plain hand-written field access, and it defines no equals, hashCode or toString,
 * so instances compare by identity.
 */
package cn.com.talrevex.tuia.subscribe.api.dto;

import java.io.Serializable;
import java.util.Date;

public class EquityOrderDto implements Serializable {
	/**
	 * A fixed version id keeps serialized instances readable after recompiling, as long as field
	 * changes stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	private Long id;
	private Long userId;
	private String receiveEquity;
	/**
	 * The setter stores and the getter returns this same Date object, so a caller that changes it
	 * changes the DTO too.
	 */
	private Date equityReceiveTime;
	private String orderNo;
	private String outOrderNo;
	private Integer receiveStatus;
	//权益充值手机号
	private String phone;
	//兑换所用积分
	private Integer exchangeCredits;

	public Long getId() {
		return id;
	}

	public Long getUserId() {
		return userId;
	}

	public String getReceiveEquity() {
		return receiveEquity;
	}

	public Date getEquityReceiveTime() {
		return equityReceiveTime;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getOutOrderNo() {
		return outOrderNo;
	}

	public Integer getReceiveStatus() {
		return receiveStatus;
	}

	public String getPhone() {
		return phone;
	}

	public Integer getExchangeCredits() {
		return exchangeCredits;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public void setReceiveEquity(String receiveEquity) {
		this.receiveEquity = receiveEquity;
	}

	public void setEquityReceiveTime(Date equityReceiveTime) {
		this.equityReceiveTime = equityReceiveTime;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setOutOrderNo(String outOrderNo) {
		this.outOrderNo = outOrderNo;
	}

	public void setReceiveStatus(Integer receiveStatus) {
		this.receiveStatus = receiveStatus;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setExchangeCredits(Integer exchangeCredits) {
		this.exchangeCredits = exchangeCredits;
	}
}
