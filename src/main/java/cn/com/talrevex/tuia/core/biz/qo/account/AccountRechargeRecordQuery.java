/*
 * Filter object for recharge-record queries that adds optional criteria to BaseQuery: a record id,
 * recharge and payee emails, types and ids, an application id, an effective main type, and both a
 * single record type and a list of record types. All fields are boxed and start as null. The class
 * only stores and returns what is set, with no checks or defaults.
 */
package cn.com.talrevex.tuia.core.biz.qo.account;

import cn.com.talrevex.tuia.core.biz.qo.BaseQuery;

import java.util.List;

public class AccountRechargeRecordQuery extends BaseQuery {
	private Long id;

	private String rechargeEmail;

	private String payeeEmail;

	/**
	 * The recharge side and the payee side each have their own type, id and email filter.
	 */
	private Integer rechargeType;

	private Integer payeeType;

	private Integer recordType;

	private Long applicationId;

	private Long rechargeId;

	private Long payeeId;

	private Integer effectiveMainType;
	/**
	 * Holds several record types at once, next to the single-valued recordType; the setter stores
	 * the given list itself, not a copy.
	 */
	private List<Integer> recordTypeList;


	public Integer getEffectiveMainType() {
		return effectiveMainType;
	}

	public void setEffectiveMainType(Integer effectiveMainType) {
		this.effectiveMainType = effectiveMainType;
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

	public Long getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(Long applicationId) {
		this.applicationId = applicationId;
	}

	public List<Integer> getRecordTypeList() {
		return recordTypeList;
	}

	public void setRecordTypeList(List<Integer> recordTypeList) {
		this.recordTypeList = recordTypeList;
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
