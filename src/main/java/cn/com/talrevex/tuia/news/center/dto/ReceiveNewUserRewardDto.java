/*
 * Returns the result of claiming a new-user reward: the received value, its unit and type codes,
 * the total still pending with its type, and the current balance. Unit and type are plain Integer
 * codes rather than the RewardUnit enum used by RewardDto, so no enum check applies to them here.
 */
package cn.com.talrevex.tuia.news.center.dto;

import java.io.Serializable;

public class ReceiveNewUserRewardDto implements Serializable {

	/**
	 * 领取结果
	 */
	private Long received;

	/**
	 * 奖励金额单位
	 */
	private Integer rewardUnit;

	/**
	 * 奖励类型
	 */
	private Integer rewardType;

	/**
	 * 总待领取金额
	 */
	private Long pending;

	/**
	 * 待领取类型
	 */
	private Integer pendingType;

	/**
	 * 当前余额
	 */
	private Long balance;

	public Long getReceived() {
		return received;
	}

	public void setReceived(Long received) {
		this.received = received;
	}

	public Integer getRewardUnit() {
		return rewardUnit;
	}

	public void setRewardUnit(Integer rewardUnit) {
		this.rewardUnit = rewardUnit;
	}

	public Integer getRewardType() {
		return rewardType;
	}

	public void setRewardType(Integer rewardType) {
		this.rewardType = rewardType;
	}

	public Long getPending() {
		return pending;
	}

	/**
	 * Stores the pending total as given; it is not derived from received or balance.
	 */
	public void setPending(Long pending) {
		this.pending = pending;
	}

	public Integer getPendingType() {
		return pendingType;
	}

	public void setPendingType(Integer pendingType) {
		this.pendingType = pendingType;
	}

	public Long getBalance() {
		return balance;
	}

	public void setBalance(Long balance) {
		this.balance = balance;
	}
}
