/*
 * Holds one account money record as a mutable bean on top of BaseDO. It stores both sides of the
 * transfer (id, email, name and type for the recharging party and for the payee), the amount, a
 * record type, a remark and the resulting balance. It also keeps an application id, a prior rate,
 * an effective main type and the id of an earlier record being corrected. The accessors only store
 * and return values, and toString renders the fields by reflection for logging.
 */
package cn.com.talrevex.tuia.core.biz.domain.advertiser;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

import org.apache.commons.lang.builder.ToStringBuilder;

public class AccountRechargeRecordDO extends BaseDO {
	
	private Long rechargeId;
	private Long payeeId;
	private String rechargeEmail;
	private String rechargeName;
	private Integer rechargeType;
	private String payeeEmail;
	private String payeeName;
	private Integer payeeType;
	/**
	 * Money, balance and beforeRate are Long, so they hold whole numbers only and may be null when
	 * unset; any unit scaling is done outside this class.
	 */
	private Long rechargeMoney;
	private Integer recordType;
	private String remark;
	private Long balance;
	private Long applicationId;
	private Long beforeRate;
	private Integer effectiveMainType;
	//记录对应修正消耗的前置记录id
	private Long consumerCorrectionId;
	public Integer getEffectiveMainType() {
		return effectiveMainType;
	}

	public void setEffectiveMainType(Integer effectiveMainType) {
		this.effectiveMainType = effectiveMainType;
	}

	public Long getBeforeRate() {
		return beforeRate;
	}

	public void setBeforeRate(Long beforeRate) {
		this.beforeRate = beforeRate;
	}

	public Long getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(Long applicationId) {
		this.applicationId = applicationId;
	}


	public Long getRechargeId() {
		return rechargeId;
	}

	public void setRechargeId(Long rechargeId) {
		this.rechargeId = rechargeId;
	}
	
	public Long getPayeeId() {
		return payeeId;
	}
	public void setPayeeId(Long payeeId) {
		this.payeeId = payeeId;
	}

	public String getRechargeEmail() {
		return rechargeEmail;
	}

	public void setRechargeEmail(String rechargeEmail) {
		this.rechargeEmail = rechargeEmail;
	}

	public String getRechargeName() {
		return rechargeName;
	}

	public void setRechargeName(String rechargeName) {
		this.rechargeName = rechargeName;
	}

	public Integer getRechargeType() {
		return rechargeType;
	}

	public void setRechargeType(Integer rechargeType) {
		this.rechargeType = rechargeType;
	}

	public String getPayeeEmail() {
		return payeeEmail;
	}

	public void setPayeeEmail(String payeeEmail) {
		this.payeeEmail = payeeEmail;
	}

	public String getPayeeName() {
		return payeeName;
	}

	public void setPayeeName(String payeeName) {
		this.payeeName = payeeName;
	}

	public Integer getPayeeType() {
		return payeeType;
	}

	public void setPayeeType(Integer payeeType) {
		this.payeeType = payeeType;
	}

	public Long getRechargeMoney() {
		return rechargeMoney;
	}

	public void setRechargeMoney(Long rechargeMoney) {
		this.rechargeMoney = rechargeMoney;
	}

	public Integer getRecordType() {
		return recordType;
	}

	public void setRecordType(Integer recordType) {
		this.recordType = recordType;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Long getBalance() {
		return balance;
	}

	public void setBalance(Long balance) {
		this.balance = balance;
	}

	public Long getConsumerCorrectionId() {
		return consumerCorrectionId;
	}

	public void setConsumerCorrectionId(Long consumerCorrectionId) {
		this.consumerCorrectionId = consumerCorrectionId;
	}

	/**
	 * reflectionToString reads fields by reflection, so a newly added field appears in the output
	 * without touching this method; static fields such as a serialVersionUID are left out by
	 * default.
	 */
	@Override
	public String toString(){
		return ToStringBuilder.reflectionToString(this);
	}
	
	
}
