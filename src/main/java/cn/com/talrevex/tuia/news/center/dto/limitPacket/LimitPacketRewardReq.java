/*
 * Serializable request bean holding a user id, a code string, a page level and two boolean flags.
 * Fields are declared next to their own accessors rather than grouped at the top.
 */
package cn.com.talrevex.tuia.news.center.dto.limitPacket;

import java.io.Serializable;

public class LimitPacketRewardReq implements Serializable {

	private static final long serialVersionUID = 8042086263664020836L;

	/**
	 * Primitive flag that is false until set; firstTime below behaves the same way.
	 */
	private boolean lastTwo;

	public boolean isLastTwo() {
		return lastTwo;
	}

	public void setLastTwo(boolean lastTwo) {
		this.lastTwo = lastTwo;
	}

	/**
	 * 用户id
	 */
    private Long userId;

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	/**
	 * 新人分发码
	 */
	private String code;

	private boolean firstTime;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
	
	public boolean isFirstTime() {
		return firstTime;
	}

	public void setFirstTime(boolean firstTime) {
		this.firstTime = firstTime;
	}

	/**
	 * Boxed Integer, so it stays null when unset, and unboxing it into an int would throw
	 * NullPointerException.
	 */
	private Integer pageLevel;

	public Integer getPageLevel() {
		return pageLevel;
	}

	public void setPageLevel(Integer pageLevel) {
		this.pageLevel = pageLevel;
	}
}
