/*
 * Carries one slot's flow strategy: the strategy, slot and app it belongs to, blocked URLs, the
 * regions and period it is valid in, a time window when it is not in force, five int switches and
 * banned-tag strings. The class only stores values and parses, validates or splits none of them,
 * so producers and readers must agree on each string's format.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.slot;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

public class SlotFlowStrategyDto extends BaseDto{
	private Long strategyId;

	private Long slotId;

	private Long appId;
	
	private String shieldUrl;
	
	private String validRegions;

	private String validPeriod;

	/**
	 * Start and end of the invalid window are plain Strings, not dates, so nothing here checks
	 * that start comes before end.
	 */
	private String invalidStartTime;

	private String invalidEndTime;
	
	/**
	 * The switches are primitive ints, so an unset switch reads 0 and cannot be told apart from an
	 * explicit 0; SlotDto keeps its lucky-bag flag as a nullable Integer instead.
	 */
	private int switchLuckybag;
	
	private int switchStrategy;
	
	private int switchProxy;

	private int coverDefaultStrategy;

	private int switchSlotWhiteAdvert;

	/**
	 * Both banned-tag lists travel as one String each, with the same names and type as the fields
	 * in SlotDto, so values can be copied across without conversion.
	 */
	private String flowBannedTags;

	private String flowBannedAdvertTags;
	/**
	 * 活动广告扩展字段
	 */
	private String promoteUrlTagNums;

	public Long getAppId() {
		return appId;
	}

	public void setAppId(Long appId) {
		this.appId = appId;
	}

	public Long getStrategyId() {
		return strategyId;
	}

	public void setStrategyId(Long strategyId) {
		this.strategyId = strategyId;
	}

	public Long getSlotId() {
		return slotId;
	}

	public void setSlotId(Long slotId) {
		this.slotId = slotId;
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

	public String getInvalidStartTime() {
		return invalidStartTime;
	}

	public void setInvalidStartTime(String invalidStartTime) {
		this.invalidStartTime = invalidStartTime;
	}

	public String getInvalidEndTime() {
		return invalidEndTime;
	}

	public void setInvalidEndTime(String invalidEndTime) {
		this.invalidEndTime = invalidEndTime;
	}

	public int getSwitchLuckybag() {
		return switchLuckybag;
	}

	public void setSwitchLuckybag(int switchLuckybag) {
		this.switchLuckybag = switchLuckybag;
	}

	public int getSwitchStrategy() {
		return switchStrategy;
	}

	public void setSwitchStrategy(int switchStrategy) {
		this.switchStrategy = switchStrategy;
	}

	public int getSwitchProxy() {
		return switchProxy;
	}

	public void setSwitchProxy(int switchProxy) {
		this.switchProxy = switchProxy;
	}

	public int getCoverDefaultStrategy() {
		return coverDefaultStrategy;
	}

	public void setCoverDefaultStrategy(int coverDefaultStrategy) {
		this.coverDefaultStrategy = coverDefaultStrategy;
	}

	public int getSwitchSlotWhiteAdvert() {
		return switchSlotWhiteAdvert;
	}

	public void setSwitchSlotWhiteAdvert(int switchSlotWhiteAdvert) {
		this.switchSlotWhiteAdvert = switchSlotWhiteAdvert;
	}

	public String getFlowBannedTags() {
		return flowBannedTags;
	}

	public void setFlowBannedTags(String flowBannedTags) {
		this.flowBannedTags = flowBannedTags;
	}

	public String getFlowBannedAdvertTags() {
		return flowBannedAdvertTags;
	}

	public void setFlowBannedAdvertTags(String flowBannedAdvertTags) {
		this.flowBannedAdvertTags = flowBannedAdvertTags;
	}

	public String getPromoteUrlTagNums() {
		return promoteUrlTagNums;
	}

	public void setPromoteUrlTagNums(String promoteUrlTagNums) {
		this.promoteUrlTagNums = promoteUrlTagNums;
	}
}
