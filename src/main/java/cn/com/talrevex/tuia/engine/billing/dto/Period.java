/*
 * Mutable, serializable record of one billing time period: its id, value, type, current period
 * time, and the budget already consumed in it, read and written through plain getters and setters.
 */
package cn.com.talrevex.tuia.engine.billing.dto;

import java.io.Serializable;

/**
 * @Description: 时段实体
 */
public class Period implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable after the class is recompiled,
	 * as long as the fields stay compatible.
	 */
	private static final long serialVersionUID = 21L;

	private Long periodId;//时段id
	private Long periodValue;//时段值
	private String periodType;//时段类型
	private String curPeriodTime;//当前时段
	
	private Long expendBudget;//当前订单时段已消耗预算

	public Period() {}
	/**
	 * Leaves periodValue and expendBudget null, so callers must set them separately.
	 */
	public Period(Long periodId, String periodType, String curPeriodTime) {
		this.periodId = periodId;
		this.periodType = periodType;
		this.curPeriodTime = curPeriodTime;
	}

	public Long getPeriodId() {
		return periodId;
	}

	public void setPeriodId(Long periodId) {
		this.periodId = periodId;
	}

	public Long getPeriodValue() {
		return periodValue;
	}

	public void setPeriodValue(Long periodValue) {
		this.periodValue = periodValue;
	}

	public String getPeriodType() {
		return periodType;
	}

	public void setPeriodType(String periodType) {
		this.periodType = periodType;
	}

	public String getCurPeriodTime() {
		return curPeriodTime;
	}

	public void setCurPeriodTime(String curPeriodTime) {
		this.curPeriodTime = curPeriodTime;
	}

	public Long getExpendBudget() {
		return expendBudget;
	}

	public void setExpendBudget(Long expendBudget) {
		this.expendBudget = expendBudget;
	}

}
