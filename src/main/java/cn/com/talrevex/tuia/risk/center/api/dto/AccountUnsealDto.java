/*
 * Records one account's unseal state as a serializable bean: the review time, the previous
 * quarter's label, the unseal-count code, the account, when it was unsealed and the appeal code,
 * plus create and modify times. No code links tbUnseal to unsealTime or checks that tbQuarter is
 * one of the listed labels. Each accessor just reads or writes its field, so all rules live in the
 * callers.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import java.io.Serializable;
import java.util.Date;

public class AccountUnsealDto implements Serializable {
	
	
	/**
	 * Serialized instances are read back only while this id stays unchanged.
	 */
	private static final long serialVersionUID = 1L;
	private Long id;
	
	/** 巡查时间 **/
	private Date reviewTime;
	
	/** 前一个季度，Q1,Q2,Q3,Q4 **/
	private String tbQuarter;
	
	/** 累计获得解封协议：0未获得   1首次获得  2再次获得  3.多次获得 **/
	private Integer tbUnseal;
	
	/**
	 * The account the unseal state belongs to; nothing here requires it to be set.
	 */
	private Long accountId;
	
	/** 解封时间 **/
	private Date unsealTime;
	
	/** 申诉状态 0无需申诉：1.同意申诉 **/
	private Integer appealStatus;
	
	private Date gmtCreate;
	
	private Date gmtModified;

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public void setReviewTime(Date reviewTime) {
		this.reviewTime = reviewTime;
	}

	public Date getReviewTime() {
		return reviewTime;
	}

	public void setTbQuarter(String tbQuarter) {
		this.tbQuarter = tbQuarter;
	}

	public String getTbQuarter() {
		return tbQuarter;
	}

	public void setTbUnseal(Integer tbUnseal) {
		this.tbUnseal = tbUnseal;
	}

	public Integer getTbUnseal() {
		return tbUnseal;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public Long getAccountId() {
		return accountId;
	}

	public void setUnsealTime(Date unsealTime) {
		this.unsealTime = unsealTime;
	}

	/**
	 * The returned Date is the stored reference, so changes made by the caller show up in this
	 * object.
	 */
	public Date getUnsealTime() {
		return unsealTime;
	}

	public void setAppealStatus(Integer appealStatus) {
		this.appealStatus = appealStatus;
	}

	public Integer getAppealStatus() {
		return appealStatus;
	}

	public void setGmtCreate(Date gmtCreate) {
		this.gmtCreate = gmtCreate;
	}

	public Date getGmtCreate() {
		return gmtCreate;
	}

	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}

	public Date getGmtModified() {
		return gmtModified;
	}

}
