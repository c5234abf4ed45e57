/*
 * Reports a user's sign-in state: consecutive days, the round number and whether today is signed.
 * All three fields are wrappers left null until set, so a missing value differs from 0 or false.
 */
package cn.com.talrevex.tuia.news.center.dto;

import java.io.Serializable;

public class SignInfoDto implements Serializable {

	/**
	 * 连续签到天数
	 */
	private Integer continueDays;

	/**
	 * 第几轮
	 */
	private Integer rounds;

	/**
	 * 今天是否已签到
	 */
	private Boolean todaySigned;

	public Integer getContinueDays() {
		return continueDays;
	}

	public void setContinueDays(Integer continueDays) {
		this.continueDays = continueDays;
	}

	public Integer getRounds() {
		return rounds;
	}

	public void setRounds(Integer rounds) {
		this.rounds = rounds;
	}

	public Boolean getTodaySigned() {
		return todaySigned;
	}

	public void setTodaySigned(Boolean todaySigned) {
		this.todaySigned = todaySigned;
	}
}
