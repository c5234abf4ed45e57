/*
 * Holds four income figures for one media, yesterday, the last seven days, the current month and
 * the running total, each as a Long. It is Serializable with a fixed serialVersionUID of 1L, so
 * changing that value breaks reading older serialized copies.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

/**
 * 媒体预期收益数据
 */
public class MediaExpectedIncomesDto implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	/* 昨日预期收益 */
	private Long yesterdayExpectedIncome;

	/* 近7日预期收益 */
	private Long nearlySevenDaysExpectedIncome;

	/* 本月预计收益 */
	private Long currentMonthExpectedIncome;

	/* 累计收益 */
	private Long allExpectedIncome;

	/**
	 * No relation among the four figures is enforced: a caller may set the seven-day figure below
	 * yesterday's, and any unset figure stays null.
	 */
	public Long getYesterdayExpectedIncome() {
		return yesterdayExpectedIncome;
	}

	public void setYesterdayExpectedIncome(Long yesterdayExpectedIncome) {
		this.yesterdayExpectedIncome = yesterdayExpectedIncome;
	}

	public Long getNearlySevenDaysExpectedIncome() {
		return nearlySevenDaysExpectedIncome;
	}

	public void setNearlySevenDaysExpectedIncome(Long nearlySevenDaysExpectedIncome) {
		this.nearlySevenDaysExpectedIncome = nearlySevenDaysExpectedIncome;
	}

	public Long getCurrentMonthExpectedIncome() {
		return currentMonthExpectedIncome;
	}

	public void setCurrentMonthExpectedIncome(Long currentMonthExpectedIncome) {
		this.currentMonthExpectedIncome = currentMonthExpectedIncome;
	}

	public Long getAllExpectedIncome() {
		return allExpectedIncome;
	}

	public void setAllExpectedIncome(Long allExpectedIncome) {
		this.allExpectedIncome = allExpectedIncome;
	}

}
