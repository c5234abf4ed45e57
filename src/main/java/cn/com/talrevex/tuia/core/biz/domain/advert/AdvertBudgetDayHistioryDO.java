/*
 * Snapshots an advert's delivery status and daily budget at a given date and hour, so one advert
 * can have several rows in a day. All fields are boxed and pass through the accessors unchanged.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

import java.util.Date;

public class AdvertBudgetDayHistioryDO extends BaseDO {

	private static final long serialVersionUID = -8548531697098102822L;

	/**
	 * 广告id
	 */
	private Long advertId;

	/**
	 * 广告投放状态
	 */
	private Integer validStatus;

	/**
	 * 日预算
	 */
	private Long budgetDay;

	/**
	 * 记录日期
	 */
	private Date curDate;

	/**
	 * 记录日期(小时)
	 */
	private Integer curHour;

	public Long getAdvertId() {
		return advertId;
	}

	public void setAdvertId(Long advertId) {
		this.advertId = advertId;
	}

	public Integer getValidStatus() {
		return validStatus;
	}

	public void setValidStatus(Integer validStatus) {
		this.validStatus = validStatus;
	}

	public Long getBudgetDay() {
		return budgetDay;
	}

	public void setBudgetDay(Long budgetDay) {
		this.budgetDay = budgetDay;
	}

	public Date getCurDate() {
		return curDate;
	}

	public void setCurDate(Date curDate) {
		this.curDate = curDate;
	}

	public Integer getCurHour() {
		return curHour;
	}

	/**
	 * No range check is made, so any Integer is stored as given, including values outside 0 to 23.
	 */
	public void setCurHour(Integer curHour) {
		this.curHour = curHour;
	}

}
