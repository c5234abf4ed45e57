/*
 * Carries one punishment record as a serializable, mutable bean: which advert and account it
 * concerns, when the review happened, the task kind, and the punishment and appeal codes, plus
 * create and modify times. Every field has one plain setter and getter with no checks, defaults or
 * derived values. A field stays null until it is set, so callers must supply codes within the
 * ranges listed on the fields.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * 惩罚记录表
 */
public class AdvertPunishDto implements Serializable {
	
    
	/**
	 * Java serialization compares this id on read, so changing it makes instances serialized
	 * before the change fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Every field uses a wrapper type, so null can mean "not set" for the id and every code.
	 */
	private Long id;
	
	/** 巡查时间 **/
	private Date reviewTime;
	
	/** 类型1媒体2广告料3品牌词  4.整个广告主 **/
	private Integer taskType;
	
	/** 惩罚状态：0 未惩罚 1.首次警告  2.冻结 24小时 3.冻结3天  4.冻解开冻结（属于可复制的账号） **/
	private Integer punishStatus;
	
	/**  广告id **/
	private Long advertId;
	
	/** 账户id **/
	private Long accountId;
	
	/** 申诉状态 0无需申诉：1.同意申诉 **/
	private Integer appealStatus;
	
	/**
	 * Nothing in this class fills the two timestamps; whoever builds the record must set them.
	 */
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

	/**
	 * Date is mutable and the same reference is returned, so a caller that changes it also changes
	 * this record.
	 */
	public Date getReviewTime() {
		return reviewTime;
	}

	public void setTaskType(Integer taskType) {
		this.taskType = taskType;
	}

	public Integer getTaskType() {
		return taskType;
	}

	public void setPunishStatus(Integer punishStatus) {
		this.punishStatus = punishStatus;
	}

	public Integer getPunishStatus() {
		return punishStatus;
	}

	public void setAdvertId(Long advertId) {
		this.advertId = advertId;
	}

	public Long getAdvertId() {
		return advertId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public Long getAccountId() {
		return accountId;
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
