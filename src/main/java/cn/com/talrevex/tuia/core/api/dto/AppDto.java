/*
 * Carries one media app's settings: developer and app accounts, the app's id and name, and its
 * comma-separated trade tag ids. It also holds several banned-tag strings, including separate
 * flow-level ones, plus lucky-bag, source and slot-handled flags. Every value is a plain field
 * with a getter and setter, and tag strings are stored unparsed. toString lists all fields by
 * reflection.
 */
package cn.com.talrevex.tuia.core.api.dto;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 
 * @description 媒体dto
 *
 */
public class AppDto extends BaseDto {

	private static final long serialVersionUID = 7181163399141661770L;

	/**
	 * 不发放流量红包
	 **/
	public static final int NO_SEND_LUCKYBAG = 0;

	/**
	 * 发放流量红包
	 **/
	public static final int SEND_LUCKYBAG = 1;

	/**
	 * 开发者id
	 */
	private Long developerId;

    /**
     * 媒体对接用户account
     */
	private String developerAccount;
	
	/**
	 * 媒体对接用户account
	 */
	private String appAccount;
	
	/*********
	 * 媒体参数
	 **********/
	/**
	 * 媒体id
	 */
	private Long appId;
	/**
	 * 媒体名称
	 */
	private String appName;
    /**
     * 行业标签id, 逗号隔开
     */
	private String matchTagIds;
	/**
	 * 媒体屏蔽标签 例如：T0，T1，T2
	 */
	private String bannedTags;

	/**
	 * 媒体屏蔽标签 例如：ATO，AT1，AT2
	 */
	private String bannedTagIds;
	/**
	 * 媒体屏蔽标签 例如：A0，A1，A2
	 */
	private String bannedAdvertTags;
	
	/**
	 * 旧屏蔽标
	 */
	private String oldBannedTags;
	
	/**
	 * 是否发放流量红包
	 */
	private Integer isSendLuckybag;

	/**
	 * 流量PV加强屏蔽标签 例如：T0，T1，T2
	 */
	private String flowBannedTags;

	/**
	 * 媒体屏蔽标签 例如：A0，A1，A2
	 */
	private String flowBannedAdvertTags;

	/**
	 * 媒体来源：0：任务墙1：c端业务
	 */
	private Integer appSource;

	/**
	 * 广告位是否已处理
	 */
	private Integer isHandledSlot;

	/**
	 * Boxed Integer here but a primitive int in AppFlowStrategyDto; passing a null value from this
	 * getter to that class's int setter unboxes null and throws NullPointerException.
	 */
	public Integer getIsHandledSlot() {
		return isHandledSlot;
	}

	public void setIsHandledSlot(Integer isHandledSlot) {
		this.isHandledSlot = isHandledSlot;
	}

	public Integer getAppSource() {
		return appSource;
	}

	public void setAppSource(Integer appSource) {
		this.appSource = appSource;
	}

	/**
	 * Kept separate from developerAccount even though both field comments read the same; neither
	 * is filled from the other.
	 */
	public String getAppAccount() {
		return appAccount;
	}

	public void setAppAccount(String appAccount) {
		this.appAccount = appAccount;
	}

	/**
	 * Three banned-tag strings sit side by side, told apart by the prefixes in their field
	 * comments (T for bannedTags, AT for bannedTagIds, A for bannedAdvertTags); none is derived
	 * from another here.
	 */
	public String getBannedTagIds() {
		return bannedTagIds;
	}

	public void setBannedTagIds(String bannedTagIds) {
		this.bannedTagIds = bannedTagIds;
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

	public Long getDeveloperId() {
		return developerId;
	}

	public void setDeveloperId(Long developerId) {
		this.developerId = developerId;
	}

	public String getDeveloperAccount() {
		return developerAccount;
	}

	public void setDeveloperAccount(String developerAccount) {
		this.developerAccount = developerAccount;
	}

	public Long getAppId() {
		return appId;
	}

	public void setAppId(Long appId) {
		this.appId = appId;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getMatchTagIds() {
		return matchTagIds;
	}

	public void setMatchTagIds(String matchTagIds) {
		this.matchTagIds = matchTagIds;
	}

	public String getBannedTags() {
		return bannedTags;
	}

	public void setBannedTags(String bannedTags) {
		this.bannedTags = bannedTags;
	}

	public String getBannedAdvertTags() {
		return bannedAdvertTags;
	}

	public void setBannedAdvertTags(String bannedAdvertTags) {
		this.bannedAdvertTags = bannedAdvertTags;
	}

	public String getOldBannedTags() {
		return oldBannedTags;
	}

	public void setOldBannedTags(String oldBannedTags) {
		this.oldBannedTags = oldBannedTags;
	}
	
	/**
	 * Expected values are NO_SEND_LUCKYBAG (0) and SEND_LUCKYBAG (1); null means the flag was
	 * never set, so unboxing it to compare with those ints throws NullPointerException.
	 */
	public Integer getIsSendLuckybag() {
		return isSendLuckybag;
	}

	public void setIsSendLuckybag(Integer isSendLuckybag) {
		this.isSendLuckybag = isSendLuckybag;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}
