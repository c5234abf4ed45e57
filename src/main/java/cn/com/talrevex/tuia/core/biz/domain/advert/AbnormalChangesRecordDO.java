/*
 * Plain record pairing a business id and a calendar date with a type code and a text reason. Every
 * accessor reads or writes its field directly, with no checks or defaults, so a null stays null.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

import java.util.Date;

public class AbnormalChangesRecordDO extends BaseDO{

	private static final long serialVersionUID = -9121878538095571972L;
	
	/**
	 * 选品id
	 */
	private Long bizId;

	/**
	 * 记录日期
	 */
	private Date curDate;
	
	/**
	 * 产品类型 0 广告 1 组
	 */
	private Integer bizType;
	

	/**
	 * 失效原因
	 */
	private String invalidReason;

	public Long getBizId() {
		return bizId;
	}

	public void setBizId(Long bizId) {
		this.bizId = bizId;
	}

	public Date getCurDate() {
		return curDate;
	}

	/**
	 * Stores the caller's Date object itself, not a copy, so changing that Date later also changes
	 * this record.
	 */
	public void setCurDate(Date curDate) {
		this.curDate = curDate;
	}

	public Integer getBizType() {
		return bizType;
	}

	public void setBizType(Integer bizType) {
		this.bizType = bizType;
	}

	public String getInvalidReason() {
		return invalidReason;
	}

	public void setInvalidReason(String invalidReason) {
		this.invalidReason = invalidReason;
	}
	
}
