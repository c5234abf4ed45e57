/*
 * Holds an app's flow strategy: a shield URL, regions, a period and an invalid time window. It
 * also keeps an int bitmask of switches with one bit per operation type, which the grant, ungrant
 * and check methods set, clear and test.
 */
package cn.com.talrevex.tuia.core.biz.domain.app;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

public class AppFlowStrategyDO extends BaseDO {

	private static final long serialVersionUID = -1751669744543928318L;

	private Long appId;
	private String shieldUrl;// 屏蔽URL
	private String validRegions;// 生效地区
	private String validPeriod;// 生效时段
	private Date invalidStartTime;// 失效开始时间
	private Date invalidEndTime;// 失效截止时间
	private int switches;// 控制开关记录
	
	/**
	 * Sets bit opType and keeps the other bits: for opType 3, v is 8, so switches 0 becomes 8 and
	 * 5 becomes 13. Java uses only the low five bits of an int shift count, so opType 32 acts like
	 * 0.
	 */
	public void grantOpSwitches(int opType) {
		int v = 1 << opType;
		this.switches = this.switches | v;
	}

	public void ungrantOpSwitches(int opType) {
		int v = 1 << opType;
		// XOR with all ones inverts v, so for opType 3 the mask is every bit except bit 3, and the
		// AND below clears only that bit.
		v = v ^ 0xFFFFFFFF;
		this.switches = this.switches & v;
	}

	/**
	 * Returns true when bit opType is set: with switches 8, opType 3 gives true and opType 2 gives
	 * false.
	 */
	public boolean isOpSwitches(int opType) {
		int v = 1 << opType;
		int ret = this.switches & v;
		return ret == 0 ? false : true;
	}

	public int getSwitches() {
		return switches;
	}

	/**
	 * Replaces the whole mask at once, dropping every bit set earlier through grantOpSwitches.
	 */
	public void setSwitches(int switches) {
		this.switches = switches;
	}

	public Long getAppId() {
		return appId;
	}

	public void setAppId(Long appId) {
		this.appId = appId;
	}

	public String getShieldUrl() {
		return shieldUrl;
	}

	public void setShieldUrl(String shieldUrl) {
		this.shieldUrl = shieldUrl;
	}

	public String getValidRegions() {
		return validRegions;
	}

	public void setValidRegions(String validRegions) {
		this.validRegions = validRegions;
	}

	public String getValidPeriod() {
		return validPeriod;
	}

	public void setValidPeriod(String validPeriod) {
		this.validPeriod = validPeriod;
	}

	public Date getInvalidStartTime() {
		return invalidStartTime;
	}

	public void setInvalidStartTime(Date invalidStartTime) {
		this.invalidStartTime = invalidStartTime;
	}

	public Date getInvalidEndTime() {
		return invalidEndTime;
	}

	public void setInvalidEndTime(Date invalidEndTime) {
		this.invalidEndTime = invalidEndTime;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}
