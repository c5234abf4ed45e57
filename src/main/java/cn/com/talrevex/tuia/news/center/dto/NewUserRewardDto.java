/*
 * Collects a new user's cash reward figures: the user id, the fees available from signing in,
 * reading and farming, whether a withdraw-limited packet exists, and the withdrawable amount.
 * Every field is boxed and null until set, and no total is computed here from the three fees.
 */
package cn.com.talrevex.tuia.news.center.dto;

import java.io.Serializable;

/**
 * @desc 新用户现金红包
 */
public class NewUserRewardDto implements Serializable {

	private static final long serialVersionUID = -3567448363539991320L;

	private Long userId;

	/**
	 * 签到收益
	 */
	private Long signFee;

	/**
	 * 看文章可获得金额信息
	 */
	private Long readFee;

	/**
	 * 种地可获得金额信息
	 */
	private Long farmFee;

	/**
	 * 是否存在限制提现的红包
	 */
	private Boolean haveLockPacket;

	/**
	 * 可提现金额
	 */
	private Long cashPacketAccount;

	/**
	 * Boolean wrapper, so a direct if on it throws when the value was never set.
	 */
	public Boolean getHaveLockPacket() {
		return haveLockPacket;
	}

	public void setHaveLockPacket(Boolean haveLockPacket) {
		this.haveLockPacket = haveLockPacket;
	}

	public Long getCashPacketAccount() {
		return cashPacketAccount;
	}

	public void setCashPacketAccount(Long cashPacketAccount) {
		this.cashPacketAccount = cashPacketAccount;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Long getSignFee() {
		return signFee;
	}

	public void setSignFee(Long signFee) {
		this.signFee = signFee;
	}

	public Long getReadFee() {
		return readFee;
	}

	public void setReadFee(Long readFee) {
		this.readFee = readFee;
	}

	public Long getFarmFee() {
		return farmFee;
	}

	public void setFarmFee(Long farmFee) {
		this.farmFee = farmFee;
	}
}
