/*
 * Carries one app's settings as a plain bean: the owning developer, the app's identity, tag lists
 * for matching and banning, flow-screening tags, the lucky-bag switch and two handled markers.
 * Each field is reached only through its paired getter and setter, which do no checks or
 * conversion. toString dumps the whole state by reflection. The int constants name the values for
 * the lucky-bag switch and for the daily shielding levels.
 */
package cn.com.talrevex.tuia.model;

import org.apache.commons.lang.builder.ToStringBuilder;

public class AppDO extends BaseDO {
	/**
	 * Serialization version id; if the class is serializable through BaseDO, changing this value
	 * stops earlier serialized forms from loading.
	 */
	private static final long serialVersionUID = 1L;
	//不发送
	public static final int NO_SEND_LUCKYBAG = 0;
	//发送
	public static final int SEND_LUCKYBAG = 1;

	//每天屏蔽该应用的所有广告
	public static final int SHIELD = 1;
	//每天屏蔽该应用的部分广告
	public static final int SHIELD_PART = 2;
	//每天筛选位 0：不屏蔽
	public static final int SHIELD_NOT = 0;

	/**
	 * 开发者id
	 */
	private Long developerId;

	/**
	 * 开发者账户
	 */
	private String developerAccount;
	/**
	 * 应用账号
	 */
	private String appAccount;
	/**
	 * 应用id
	 */
	private Long appId;
	/**
	 * 应用名称
	 */
	private String appName;
	/**
	 * 投放包RTB 匹配 应用定向 标签设置
	 */
	private String matchTagIds;
	/**
	 * 屏蔽标签 - 媒体屏蔽旧的屏蔽字段 规则1
	 */
	private String bannedTags;
	/**
	 * 屏蔽标签 - 媒体屏蔽旧的屏蔽字段 规则1
	 */
	private String bannedTagIds;
	/**
	 * 屏蔽标签 - 广告屏蔽 规则2
	 */
	private String bannedAdvertTags;
	/**
	 * tinymediazset里面旧的bannedTags
	 */
	private String oldBannedTags;

	/**
	 * 是否发送幸运袋 0不发送，1发送
	 */
	private int isSendLuckybag;

	/**
	 * app来源.
	 */
	private Integer appSource;

	/**
	 * app屏蔽 slot处理标志，true ：已处理， null或 false ： 未处理
	 */
	private Integer isHandledSlot;

	/**
	 * app白名单位 处理标记，true ：已处理， null或 false ： 未处理
	 */
	private Integer isHandledWhiteList;

	/** 流量标签所有规则 **/

	/**
	 * 流量地域定向-包含(流量筛选位)
	 */
	private String flowBannedTags;
	/**
	 * 流量广告分类定向-包含(流量筛选位)
	 */
	private String flowBannedAdvertTags;

	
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

	/**
	 * Both handled markers are Integer rather than boolean, so null stays distinct from any set
	 * value; the field note reads null as not yet handled.
	 */
	public Integer getIsHandledWhiteList() {
		return isHandledWhiteList;
	}

	public void setIsHandledWhiteList(Integer isHandledWhiteList) {
		this.isHandledWhiteList = isHandledWhiteList;
	}

	public Integer getIsHandledSlot() {
		return isHandledSlot;
	}

	public void setIsHandledSlot(Integer isHandledSlot) {
		this.isHandledSlot = isHandledSlot;
	}

	public String getAppAccount() {
		return appAccount;
	}

	public void setAppAccount(String appAccount) {
		this.appAccount = appAccount;
	}

	/**
	 * Holds the same rule-1 ban as bannedTags but in a separate field; the two are set
	 * independently and nothing here keeps them in step.
	 */
	public String getBannedTagIds() {
		return bannedTagIds;
	}

	public void setBannedTagIds(String bannedTagIds) {
		this.bannedTagIds = bannedTagIds;
	}

	public Integer getAppSource() {
		return appSource;
	}

	public void setAppSource(Integer appSource) {
		this.appSource = appSource;
	}

	public String getOldBannedTags() {
		return oldBannedTags;
	}

	public void setOldBannedTags(String oldBannedTags) {
		this.oldBannedTags = oldBannedTags;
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

	/**
	 * This is a primitive int, so a new AppDO starts at 0, which matches NO_SEND_LUCKYBAG; only 0
	 * and 1 have named constants, yet the setter accepts any int.
	 */
	public int getIsSendLuckybag() {
		return isSendLuckybag;
	}

	public void setIsSendLuckybag(int isSendLuckybag) {
		this.isSendLuckybag = isSendLuckybag;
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

	@Override
	public String toString() {
		// ReflectionToStringBuilder lists every non-static field, inherited ones included, so new
		// fields show up without edits here, while the constants and serialVersionUID are skipped.
		return ToStringBuilder.reflectionToString(this);
	}

}
