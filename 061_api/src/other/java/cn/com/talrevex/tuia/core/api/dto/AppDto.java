/*
 * Holds one app's settings as plain get/set pairs: developer and account identity, tag-based
 * targeting and exclusion lists, the lucky-bag flag and the traffic source. Each tag list is
 * stored as a single String, so any splitting or joining is left to callers. toString prints the
 * fields by reflection, which helps when logging a whole instance.
 */
package cn.com.talrevex.tuia.core.api.dto;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * app
 */
public class AppDto extends BaseDto{
	/**
	 * A fixed serialVersionUID makes Java serialization match on this number rather than on one
	 * computed from the class, so it must change if the field layout changes incompatibly.
	 */
	private static final long serialVersionUID = 7181163399141661770L;
	/** 是否发放福袋  0为不发放  **/
	public static final int NO_SEND_LUCKYBAG = 0;
	/**
	 * SEND_LUCKYBAG (1) and NO_SEND_LUCKYBAG (0) are the values for isSendLuckybag. That field is
	 * a nullable Integer, so compare with equals or check for null before unboxing.
	 */
	public static final int SEND_LUCKYBAG = 1;
	/** 开发者id **/
	private Long developerId;
	/** 开发者账号 **/
	private String developerAccount;
	/** 宝座用户名（企业id） **/
	private String appAccount;
	/** 兑吧ID **/
	private Long appId;
	/** 应用名称 **/
	private String appName;
	/** app选择标签id **/
	private String matchTagIds;
	/** 排除类标签名称 **/
	private String bannedTags;
	/** 排除类标签id **/
	private String bannedTagIds;
	/** 排除的广告标签 **/
	private String bannedAdvertTags;
	/** 老的定向 **/
	private String oldBannedTags;
	/** 是否发福袋 **/
	private Integer isSendLuckybag;
	/** 流量限定的标签 **/
	private String flowBannedTags;
	/** 流量排除的广告标签 **/
	private String flowBannedAdvertTags;
	/** 流量来源 **/
	private Integer appSource;

	public Integer getAppSource() {
		return appSource;
	}

	public void setAppSource(Integer appSource) {
		this.appSource = appSource;
	}

	public String getAppAccount() {
		return appAccount;
	}

	public void setAppAccount(String appAccount) {
		this.appAccount = appAccount;
	}
	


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
	public Integer getIsSendLuckybag() {
		return isSendLuckybag;
	}
	public void setIsSendLuckybag(Integer isSendLuckybag) {
		this.isSendLuckybag = isSendLuckybag;
	}
	@Override
	public String toString() {
		// reflectionToString prints every non-static, non-transient field, inherited ones
		// included, so new fields show up in the output without editing this method.
		return ToStringBuilder.reflectionToString(this);
	}
		
}
