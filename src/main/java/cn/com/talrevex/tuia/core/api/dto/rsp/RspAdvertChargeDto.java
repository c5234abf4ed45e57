/*
 * Pairs an advert's total consumption with its CPA consumption as two nullable Long amounts,
 * printed through reflection in toString.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class RspAdvertChargeDto implements Serializable {

	private static final long serialVersionUID = 2481697964561130619L;
	/**
	 *消耗 
	 */
	private Long fee;
	/**
	 * CPA消耗
	 */
	private Long cpaFee;
	public Long getFee() {
		return fee;
	}
	public void setFee(Long fee) {
		this.fee = fee;
	}
	/**
	 * cpaFee is stored separately and never checked against fee.
	 */
	public Long getCpaFee() {
		return cpaFee;
	}
	public void setCpaFee(Long cpaFee) {
		this.cpaFee = cpaFee;
	}
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
