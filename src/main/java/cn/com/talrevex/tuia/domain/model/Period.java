/*
 * Serializable value for one budget period: its table id, sequence value, type code, the current
 * period's date string and a past spending budget. The three-argument constructor leaves
 * periodValue and expendBudget null, the five-argument one sets every field, and setters allow
 * later changes.
 */
package cn.com.talrevex.tuia.domain.model;

import java.io.Serializable;

/**
 * 
 * @功能描述  周期
 */
public class Period implements Serializable{

	/**
	 * A fixed serialVersionUID keeps serialized instances compatible across compatible class
	 * changes.
	 */
	private static final long serialVersionUID = 21L;
	//周期表id 
	private Long periodId;
	
	//周期的值 周期类型为周（星期一结束，星期天开始） period的值为:【1，2，3，……下一年对应星期的周期值】
	//周期类型为日 period的值为:【1，2，3，……下一年对应日的周期值】
	//周期类型为月 period的值为：【1，2，3，…… 下一年对应的月分值】
	private Long periodValue;
	
	//周期类型   【W：周；D：日 ;M:月】
	private String periodType;
	
	//当前周期的具体时间   yyyyMMdd
	//月为：yyyyMM
	private String curPeriodTime;
	
	//过去周期的消费预算
	private Long expendBudget;
	
	public Period(){}
	/**
	 * Nothing here checks that periodType is W, D or M, or that curPeriodTime matches the format
	 * for that type; values are stored exactly as given.
	 */
	public Period(Long periodId,String periodType,String curPeriodTime){
		this.periodId = periodId;
		this.periodType = periodType;
		this.curPeriodTime = curPeriodTime;
	}
	public Period(Long periodId,Long periodValue,String periodType,String curPeriodTime,Long expendBudget){
		this.periodId = periodId;
		this.periodValue = periodValue;
		this.periodType =  periodType;
		this.curPeriodTime  = curPeriodTime;
		this.expendBudget =  expendBudget;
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
