/*
 * Holds a cash order id together with the media's settled share converted to CNY, and prints both
 * fields through a reflective toString.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class SettlementCashOrderDto implements Serializable {

	private static final long serialVersionUID = 2902137581196740720L;

	/**
	 * 提现订单id
	 */
	private Long cashOrderId;

	/**
	 * 媒体结算折成cny
	 */
	private Long settledMediaDivide;

	public Long getCashOrderId() {
		return cashOrderId;
	}

	public void setCashOrderId(Long cashOrderId) {
		this.cashOrderId = cashOrderId;
	}

	/**
	 * The amount is a Long in whatever scale the producer uses; null means no value was set.
	 */
	public Long getSettledMediaDivide() {
		return settledMediaDivide;
	}

	public void setSettledMediaDivide(Long settledMediaDivide) {
		this.settledMediaDivide = settledMediaDivide;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}
