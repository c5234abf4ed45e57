/*
 * Holds an app's flow strategy: a shield URL, region and period strings, an invalid time window
 * and an int used as a bit set of switches. grantOpSwitches, ungrantOpSwitches and isOpSwitches
 * set, clear and test the bit at position opType, so each operation type owns one bit. setSwitches
 * replaces all bits at once.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

public class AppFlowStrategyDO extends BaseDO {

	private static final long serialVersionUID = -1751669744543928318L;
	private Long appId;
	private String shieldUrl;
	private String validRegions;
	private String validPeriod;
	private Date invalidStartTime;
	private Date invalidEndTime;
	/**
	 * A primitive int that starts at 0, meaning every switch is off; it holds at most 32 switches,
	 * bits 0 to 31.
	 */
	private int switches;
	private Integer isHandledSlot;

	public void grantOpSwitches(int opType) {
		int v = 1;
		// Java uses only the low five bits of the shift count, so opType 32 acts like 0 and -1
		// acts like 31. For example, opType 3 gives v = 8, and switches 0 becomes 8.
		v = v << opType;
		this.switches |= v;
	}

	public void ungrantOpSwitches(int opType) {
		int v = 1;
		v = v << opType;
		// XOR with all ones inverts the mask. For example, 8 becomes every bit but bit 3, so the
		// AND clears only that bit and leaves the rest.
		v ^= 0xFFFFFFFF;
		this.switches &= v;
	}

	public boolean isOpSwitches(int opType) {
		int v = 1;
		v = v << opType;
		int ret = this.switches & v;
		// Testing for non-zero, rather than comparing with 1, works for every bit position,
		// including bit 31, where the int is negative. For example, switches 8 with opType 3
		// returns true.
		return ret != 0;
	}

	// G:getter S:setter
	public int getSwitches() {
		return switches;
	}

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

	public Integer getIsHandledSlot() {
		return isHandledSlot;
	}

	public void setIsHandledSlot(Integer isHandledSlot) {
		this.isHandledSlot = isHandledSlot;
	}
	
	@Override
	public String toString(){
		// Built by reflection over the object's fields, so a newly added field appears in the
		// output without editing this method.
		return ToStringBuilder.reflectionToString(this);
	}

}
