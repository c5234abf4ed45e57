/*
 * Carries one app's flow strategy: the owning app id, a blocked install domain, valid regions and
 * period, an invalid time window, several on/off switches and flow-level tag lists. The switches
 * are primitive ints, so an unset switch reads 0, while the ids and text fields are nullable.
 * Times are kept as Strings, so parsing them and checking their ranges is left to callers.
 */
package cn.com.talrevex.tuia.core.api.dto;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * app策略
 */
public class AppFlowStrategyDto extends BaseDto{
	/**
	 * A fixed serialVersionUID makes serialization match on this number, so it must change if the
	 * field layout changes incompatibly.
	 */
	private static final long serialVersionUID = -1751669744543928318L;
	/** id**/
	private Long strategyId;
	/** 应用ID **/
	private Long appId;
	/** 安装屏蔽域名 **/
	private String shieldUrl;
	/** 生效地域 **/
	private String validRegions;
	/** 生效时段 **/
	private String validPeriod;
	/** 不生效开始时间 **/
	private String invalidStartTime;
	/** 不生效结束时间 **/
	private String invalidEndTime;
	/** 福袋开关 **/
	private int switchLuckybag;
	/**策略	ruid开关 **/
	private int switchStrategy;
	/** 策略是否使用中介ruid **/
	private int switchProxy;
	/** 是否覆盖默认策略（如保底） **/
	private int coverDefaultStrategy;

	/**
	 * Like the other switch fields, this is a primitive int that reads 0 until it is set.
	 */
	private int switchAppWhiteAdvert;
	/** 流量限定的标签 **/
	private String flowBannedTags;
	/** 流量排除的广告标签 **/
	private String flowBannedAdvertTags;

	public int getSwitchAppWhiteAdvert() {
		return switchAppWhiteAdvert;
	}

	public void setSwitchAppWhiteAdvert(int switchAppWhiteAdvert) {
		this.switchAppWhiteAdvert = switchAppWhiteAdvert;
	}

	public Long getStrategyId() {
		return strategyId;
	}

	public void setStrategyId(Long strategyId) {
		this.strategyId = strategyId;
	}

	/**
	 * Returns 0 when the value was never set, because the field is a primitive int rather than a
	 * nullable Integer.
	 */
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
	
	@Override
	public String toString() {
		// reflectionToString prints every non-static, non-transient field, including those
		// inherited from BaseDto.
		return ToStringBuilder.reflectionToString(this);
	}
		
}
