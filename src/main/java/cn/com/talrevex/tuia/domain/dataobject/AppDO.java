/*
 * Describes a media app: its developer, name, several comma-separated tag strings, a lucky-bag
 * delivery flag, a handled-slot flag, a tag query time and a material shield tag. One shared
 * default instance, with app id -1 and lucky-bag delivery on, is built when the class loads and
 * handed out by getDefaultApp. toSumList merges two of the banned tag strings into a new list.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import cn.com.talrevex.tuia.domain.model.AppTagQueryTime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class AppDO extends BaseDO {

	/**
	 * The app id used for the shared default instance.
	 */
	public final static long DEFAUT_APP_ID = -1l;

	private static final long serialVersionUID = 1L;
	private Long developerId;
	private String developerAccount;
	private Long appId;
	private String appName;
	private String bannedTagNums;
	private String bannedAdvertTags;
	private String flowBannedTags;
	private String flowBannedAdvertTags;
	private String promoteUrlTags;
	private String flowPromoteUrlTags;
	private Boolean isSendLuckybag;// 是否投放红包广告
	private Integer isHandledSlot;//是否是已处理的媒体

    private AppTagQueryTime appTagQueryTime;
    private String shieldMaterialTag;

	public Integer getIsHandledSlot() {
		return isHandledSlot;
	}

	public void setIsHandledSlot(Integer isHandledSlot) {
		this.isHandledSlot = isHandledSlot;
	}

	/**
	 * 获取promoteUrlTags
	 * @return promoteUrlTags-promoteUrlTags
	 */
	public String getPromoteUrlTags() {
		return promoteUrlTags;
	}

	/**
	 * 设置promoteUrlTags
	 * @param promoteUrlTags-promoteUrlTags
	 */
	public void setPromoteUrlTags(String promoteUrlTags) {
		this.promoteUrlTags = promoteUrlTags;
	}

	/**
	 * 获取flowPromoteUrlTags
	 * @return flowPromoteUrlTags-flowPromoteUrlTags
	 */
	public String getFlowPromoteUrlTags() {
		return flowPromoteUrlTags;
	}

	/**
	 * 设置flowPromoteUrlTags
	 * @param flowPromoteUrlTags-flowPromoteUrlTags
	 */
	public void setFlowPromoteUrlTags(String flowPromoteUrlTags) {
		this.flowPromoteUrlTags = flowPromoteUrlTags;
	}

	/**
	 * Only appId and isSendLuckybag are set; every other field of this class stays null.
	 */
	public AppDO(Long appId, Boolean isSendLuckybag) {
		this.appId = appId;
		this.isSendLuckybag = isSendLuckybag;
	}

	/**
	 * Leaves every field null, including isSendLuckybag, so unboxing that Boolean without a null
	 * check throws.
	 */
	public AppDO() {

	}

	/**
	 * Built once during class initialization. Every getDefaultApp call returns this same object,
	 * so a setter called on it changes what all later callers see.
	 */
	private static final AppDO DEFAULT_APP = new AppDO(DEFAUT_APP_ID, true);

	public static AppDO getDefaultApp() {
		return DEFAULT_APP;
	}

	/**
	 * 获取Boolean
	 * @return isSendLuckybag-Boolean
	 */
	public Boolean getIsSendLuckybag() {
		return isSendLuckybag;
	}

	/**
	 * 设置Boolean
	 * @param isSendLuckybag-Boolean
	 */
	public void setIsSendLuckybag(Boolean isSendLuckybag) {
		this.isSendLuckybag = isSendLuckybag;
	}

	/**
	 * 获取Long
	 * @return developerId-Long
	 */
	public Long getDeveloperId() {
		return developerId;
	}

	/**
	 * 设置Long
	 * @param developerId-Long
	 */
	public void setDeveloperId(Long developerId) {
		this.developerId = developerId;
	}

	/**
	 * 获取String
	 * @return developerAccount-String
	 */
	public String getDeveloperAccount() {
		return developerAccount;
	}

	/**
	 * 设置String
	 * @param developerAccount-String
	 */
	public void setDeveloperAccount(String developerAccount) {
		this.developerAccount = developerAccount;
	}

	/**
	 * 获取Long
	 * @return appId-Long
	 */
	public Long getAppId() {
		return appId;
	}

	/**
	 * 设置Long
	 * @param appId-Long
	 */
	public void setAppId(Long appId) {
		this.appId = appId;
	}

	/**
	 * 获取String
	 * @return appName-String
	 */
	public String getAppName() {
		return appName;
	}

	/**
	 * 设置String
	 * @param appName-String
	 */
	public void setAppName(String appName) {
		this.appName = appName;
	}

	/**
	 * 获取String
	 * @return bannedTagNums-String
	 */
	public String getBannedTagNums() {
		return bannedTagNums;
	}

	/**
	 * 设置String
	 * @param bannedTagNums-String
	 */
	public void setBannedTagNums(String bannedTagNums) {
		this.bannedTagNums = bannedTagNums;
	}

	/**
	 * 获取String
	 * @return bannedAdvertTags-String
	 */
	public String getBannedAdvertTags() {
		return bannedAdvertTags;
	}

	/**
	 * 设置String
	 * @param bannedAdvertTags-String
	 */
	public void setBannedAdvertTags(String bannedAdvertTags) {
		this.bannedAdvertTags = bannedAdvertTags;
	}

	/**
	 * 获取String
	 * @return flowBannedTags-String
	 */
	public String getFlowBannedTags() {
		return flowBannedTags;
	}

	public String getFlowBannedAdvertTags() {
		return flowBannedAdvertTags;
	}

	public void setFlowBannedAdvertTags(String flowBannedAdvertTags) {
		this.flowBannedAdvertTags = flowBannedAdvertTags;
	}

	public void setFlowBannedTags(String flowBannedTags) {
		this.flowBannedTags = flowBannedTags;
	}

	/**
	 * Adds bannedTagNums first, then bannedAdvertTags; the flow and promote-URL tag strings are
	 * not included. For example, "1,2" and "3" give [1, 2, 3]. Null or empty strings are skipped,
	 * duplicates are kept, and a trailing comma adds no empty piece.
	 */
	public List<String> toSumList() {
		List<String> appTags = new ArrayList<String>();
		if (StringUtils.isNotEmpty(bannedTagNums)) {
			appTags.addAll(Arrays.asList(bannedTagNums.split(",")));
		}
		if (StringUtils.isNotEmpty(bannedAdvertTags)) {
			appTags.addAll(Arrays.asList(bannedAdvertTags.split(",")));
		}
		return appTags;
	}

    public AppTagQueryTime getAppTagQueryTime() {
        return appTagQueryTime;
    }

    public void setAppTagQueryTime(AppTagQueryTime appTagQueryTime) {
        this.appTagQueryTime = appTagQueryTime;
    }

    public String getShieldMaterialTag() {
        return shieldMaterialTag;
    }

    public void setShieldMaterialTag(String shieldMaterialTag) {
        this.shieldMaterialTag = shieldMaterialTag;
    }
}
