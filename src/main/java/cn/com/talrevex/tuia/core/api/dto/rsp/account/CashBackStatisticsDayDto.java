/*
 * Daily cash-back statistics row for one account: a running total, that day's consumption and the
 * date, held as nullable fields on top of BaseDto.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.account;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

import java.util.Date;

public class CashBackStatisticsDayDto extends BaseDto {

	private Long accountId;
	/**
	 * 累计充值
	 */
	private Long totalConsume;
	/**
	 * 消耗
	 */
	private Long consume;
	/**
	 * 日期
	 */
	private Date curDate;
	public Long getAccountId() {
		return accountId;
	}
	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}
	public Long getTotalConsume() {
		return totalConsume;
	}
	public void setTotalConsume(Long totalConsume) {
		this.totalConsume = totalConsume;
	}
	public Long getConsume() {
		return consume;
	}
	public void setConsume(Long consume) {
		this.consume = consume;
	}
	/**
	 * curDate is stored as a full Date, and nothing here truncates it to the day.
	 */
	public Date getCurDate() {
		return curDate;
	}
	public void setCurDate(Date curDate) {
		this.curDate = curDate;
	}

	
}
