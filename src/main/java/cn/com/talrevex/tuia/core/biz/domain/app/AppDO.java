/*
 * Describes one app as a mutable bean on top of BaseDO. It holds the developer's id and account,
 * the app's own id, account and name, and several tag strings for matching and banning. It also
 * has an app source and a handled-slot flag. Values pass through the accessors unchanged, and
 * toString prints the fields by reflection.
 */
package cn.com.talrevex.tuia.core.biz.domain.app;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

import org.apache.commons.lang.builder.ToStringBuilder;

public class AppDO extends BaseDO {

	private static final long serialVersionUID = -3849843749936655489L;

	private Long developerId;// developer id
	private String developerAccount;
	private String appAccount;
	private Long appId;// app id
	private String appName;// app名称
	/**
	 * All tag fields are plain Strings, and whatever separator joins several tags is decided by
	 * callers, not here.
	 */
	private String matchTagIds;//匹配标签
	private String bannedTags;//拉取广告屏蔽标签
	private String bannedTagIds;
	private String bannedAdvertTags;//过滤广告屏蔽标签
	private String oldBannedTags;//原有的屏蔽标签
	/**
	 * Unlike the other flags this is a primitive int, so a fresh object reports 0 instead of null
	 * and the value can never be left unset.
	 */
	private int isSendLuckybag;//是否需要 送开发这端套包
	private Integer appSource;//app来源
	/**
	 * The flow-level banned tags are stored apart from bannedTags and bannedAdvertTags, and
	 * setting one of them leaves the others unchanged.
	 */
	private String flowBannedTags;
	private String flowBannedAdvertTags;

	private Integer isHandledSlot;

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

	public int getIsSendLuckybag() {
		return isSendLuckybag;
	}

	public void setIsSendLuckybag(int isSendLuckybag) {
		this.isSendLuckybag = isSendLuckybag;
	}

	public Integer getAppSource() {
		return appSource;
	}

	public void setAppSource(Integer appSource) {
		this.appSource = appSource;
	}

	/**
	 * The reflective output prints each tag string in full, so long tag lists make long log lines.
	 */
	@Override
    public String toString(){
        return ToStringBuilder.reflectionToString(this);
    }

	public Integer getIsHandledSlot() {
		return isHandledSlot;
	}

	public void setIsHandledSlot(Integer isHandledSlot) {
		this.isHandledSlot = isHandledSlot;
	}
}
