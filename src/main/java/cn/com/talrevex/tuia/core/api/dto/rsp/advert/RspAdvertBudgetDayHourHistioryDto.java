/*
 * Records an advert's daily budget and validity status at a given date and hour, as nullable
 * fields held on top of BaseDto.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.advert;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

import java.util.Date;

public class RspAdvertBudgetDayHourHistioryDto extends BaseDto {

	private static final long serialVersionUID = -5562394534715866308L;
	private Long advertId;
	private Integer validStatus;
	private Long budgetDay;
	/**
	 * Date and hour are kept in separate fields; curHour is not range-checked and curDate is not
	 * truncated, so the caller must set both consistently.
	 */
	private Date curDate;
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

	public void setCurHour(Integer curHour) {
		this.curHour = curHour;
	}

}
