/*
 * Carries advertiser account review statistics: counts of pending email verifications, accounts
 * under review, failed and passed reviews, and a total. All counts are primitive ints, so an unset
 * count reads as 0 rather than null, and toString prints every field through reflection.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class RspAderStatInfoDto implements Serializable{
	
	
	private static final long serialVersionUID = 806328518383585367L;
	/**
	 * 邮箱认证待处理数量
	 */
	private int emailVerifyingCount;

	/**
	 * 未提交认证信息的审核中客户待处理数量
	 */
	private int aderCheckingCount;

	/**
	 * 广告主账号审核-未通过
	 */
	private int aderNotPassCount;
	/**
	 * 广告主账号审核-通过
	 */
	private int aderPassCount;
	
	/**
	 * aderTotalCount is set on its own and is not computed from the other counts here, so the
	 * caller decides what it sums.
	 */
	private int aderTotalCount;

	public int getEmailVerifyingCount() {
		return emailVerifyingCount;
	}

	public void setEmailVerifyingCount(int emailVerifyingCount) {
		this.emailVerifyingCount = emailVerifyingCount;
	}

	public int getAderCheckingCount() {
		return aderCheckingCount;
	}

	public void setAderCheckingCount(int aderCheckingCount) {
		this.aderCheckingCount = aderCheckingCount;
	}

	public int getAderNotPassCount() {
		return aderNotPassCount;
	}

	public void setAderNotPassCount(int aderNotPassCount) {
		this.aderNotPassCount = aderNotPassCount;
	}

	public int getAderPassCount() {
		return aderPassCount;
	}

	public void setAderPassCount(int aderPassCount) {
		this.aderPassCount = aderPassCount;
	}

	public int getAderTotalCount() {
		return aderTotalCount;
	}

	public void setAderTotalCount(int aderTotalCount) {
		this.aderTotalCount = aderTotalCount;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
