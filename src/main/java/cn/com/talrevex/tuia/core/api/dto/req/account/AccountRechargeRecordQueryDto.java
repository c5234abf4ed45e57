/*
 * Collects the filters for querying account recharge records, on top of the fields inherited from
 * QueryDto. The filters are the payer and payee emails, recharge, payee and record type codes, an
 * application center id and an effective main type.
 */
package cn.com.talrevex.tuia.core.api.dto.req.account;

import cn.com.talrevex.tuia.core.api.dto.QueryDto;

public class AccountRechargeRecordQueryDto extends QueryDto {
    /***充值人邮箱*/
	private String rechargeEmail;
    /***被充值人邮箱*/
	private String payeeEmail;
    /***充值类型*/
	private Integer rechargeType;
    /***被充值人类型*/
	private Integer payeeType;
    /***充值记录类型*/
	private Integer recordType;
    /***应用中心id*/
	private Long applicationId;

	private Integer effectiveMainType;

	/**
	 * Every filter is a String or a boxed number, so any filter a query leaves unset stays null
	 * instead of taking a default such as 0.
	 */
	public Integer getEffectiveMainType() {
		return effectiveMainType;
	}

	public void setEffectiveMainType(Integer effectiveMainType) {
		this.effectiveMainType = effectiveMainType;
	}

	public Long getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(Long applicationId) {
		this.applicationId = applicationId;
	}

	public String getRechargeEmail() {
		return rechargeEmail;
	}

	public void setRechargeEmail(String rechargeEmail) {
		this.rechargeEmail = rechargeEmail;
	}

	public String getPayeeEmail() {
		return payeeEmail;
	}

	public void setPayeeEmail(String payeeEmail) {
		this.payeeEmail = payeeEmail;
	}

	public Integer getRechargeType() {
		return rechargeType;
	}

	public void setRechargeType(Integer rechargeType) {
		this.rechargeType = rechargeType;
	}

	public Integer getPayeeType() {
		return payeeType;
	}

	public void setPayeeType(Integer payeeType) {
		this.payeeType = payeeType;
	}

	public Integer getRecordType() {
		return recordType;
	}

	public void setRecordType(Integer recordType) {
		this.recordType = recordType;
	}
}
