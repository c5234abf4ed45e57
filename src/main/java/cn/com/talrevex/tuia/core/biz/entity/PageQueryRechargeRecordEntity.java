/*
 * Carries an id, an application id, recharge and payee email and type values, and a record type,
 * on top of the fields ByDateQueryEntity defines.
 */
package cn.com.talrevex.tuia.core.biz.entity;

public class PageQueryRechargeRecordEntity extends ByDateQueryEntity {
	private Long id;
	private Long applicationId;
	/**
	 * Both email fields are plain strings with no format check here; every field is a String or a
	 * wrapper type, so a value that is never set remains null.
	 */
	private String rechargeEmail;
	private Integer rechargeType;
	private String payeeEmail;
	private Integer payeeType;

	private Integer recordType;

	public Long getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(Long applicationId) {
		this.applicationId = applicationId;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getRechargeEmail() {
		return rechargeEmail;
	}

	public void setRechargeEmail(String rechargeEmail) {
		this.rechargeEmail = rechargeEmail;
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
