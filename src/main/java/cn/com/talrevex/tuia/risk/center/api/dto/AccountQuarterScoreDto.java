/*
 * Holds one account's score for a quarter as a serializable bean: account id, review time, quarter
 * label, total score and a punishment code, plus create and modify times. The quarter label is a
 * free String; any text is accepted, not only the four labels listed. Each accessor reads or
 * writes one field directly with no checks.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * 账户季度打分dto
 */
public class AccountQuarterScoreDto implements Serializable {
	
	
	/**
	 * Changing this value breaks deserialization of instances stored before the change.
	 */
	private static final long serialVersionUID = 1L;
	private Long id;
	
	/** 巡查时间 **/
	private Date reviewTime;
	
	/** 季度：第一季度：Q1  第二季度：Q2 第三季度：Q3  第四季度：Q4 **/
	private String tbQuarter;
	
	private Long accountId;
	
	/** 评分总分 **/
	private Integer totalScore;
	
	/**
	 * Unlike totalScore, this field has no code list in this class; the Integer is stored as
	 * given.
	 */
	private Integer punishStatus;
	
	private Date gmtCreate;
	
	private Date gmtModified;
	
	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public Date getReviewTime() {
		return reviewTime;
	}

	public void setReviewTime(Date reviewTime) {
		this.reviewTime = reviewTime;
	}

	public void setTbQuarter(String tbQuarter) {
		this.tbQuarter = tbQuarter;
	}

	public String getTbQuarter() {
		return tbQuarter;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public Long getAccountId() {
		return accountId;
	}

	public void setTotalScore(Integer totalScore) {
		this.totalScore = totalScore;
	}

	/**
	 * An unset score comes back as null, not zero.
	 */
	public Integer getTotalScore() {
		return totalScore;
	}

	public void setPunishStatus(Integer punishStatus) {
		this.punishStatus = punishStatus;
	}

	public Integer getPunishStatus() {
		return punishStatus;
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
