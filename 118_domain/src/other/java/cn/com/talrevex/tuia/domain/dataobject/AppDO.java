/*
 * Holds one app's record as plain properties on top of BaseDO, and hands out a shared default
 * instance whose appId is DEFAUT_APP_ID and whose isSendLuckybag is true. Most members only store
 * and return values without checks. The one computed view is toSumList, which merges the two
 * comma-separated strings bannedTagNums and bannedAdvertTags into one list. appTagQueryTime is
 * transient, so default Java serialization leaves it out.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import cn.com.talrevex.tuia.domain.model.AppTagQueryTime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class AppDO extends BaseDO {

    /**
     * Becomes the appId of the shared DEFAULT_APP; as a compile-time constant it is set before
     * that instance is built.
     */
    public static final long DEFAUT_APP_ID = -1;
    private static final long serialVersionUID = 1L;

    /**
     * 开发者id
     */
    private Long developerId;

	/**
	 * 开发者帐号
	 */
	private String developerAccount;

	/**
	 * 应用id
	 */
	private Long appId;

    /**
     * 应用名称
     */
    private String appName;

    /**
     * 封禁行业标签。与禁投表对应的序号id。用逗号分割
     */
    private String bannedTagNums;

    /**
     * 设置封禁广告标签。用逗号分割
     */
    private String bannedAdvertTags;

    /**
     * 流量禁止投放标签
     */
    private String flowBannedTags;

    /**
     * 设置限制广告主id
     */
    private String flowBannedAdvertTags;

    /**
     * 推广链接类型标签
     */
    private String promoteUrlTags;

    /**
     * 屏蔽素材标签
     */
    private String shieldMaterialTag;

    /**
     * Wrapper type, so it stays null unless the two-argument constructor or the setter fills it;
     * unboxing a null result of getIsSendLuckybag into a boolean throws NullPointerException.
     */
    private Boolean isSendLuckybag;

    //是否处理流量  默认未处理  1 处理
    private Integer isHandledSlot;

    /**
     * Returns the raw Integer, null when never set; this class gives no meaning to values other
     * than what callers store.
     */
    public Integer getIsHandledSlot() {
        return isHandledSlot;
    }

    public void setIsHandledSlot(Integer isHandledSlot) {
        this.isHandledSlot = isHandledSlot;
    }

    public String getShieldMaterialTag() {
        return shieldMaterialTag;
    }

    public void setShieldMaterialTag(String shieldMaterialTag) {
        this.shieldMaterialTag = shieldMaterialTag;
    }

    public String getPromoteUrlTags() {
        return promoteUrlTags;
    }

    public void setPromoteUrlTags(String promoteUrlTags) {
        this.promoteUrlTags = promoteUrlTags;
    }

    /**
     * Marked transient, so default Java serialization skips it and a deserialized copy holds null
     * here.
     */
    private transient AppTagQueryTime appTagQueryTime;

	/**
	 * Sets only appId and isSendLuckybag; every other field, including the tag strings read by
	 * toSumList, starts as null.
	 */
	public AppDO(Long appId, Boolean isSendLuckybag) {
		this.appId = appId;
		this.isSendLuckybag = isSendLuckybag;
	}

    public AppDO() {
    }

	/**
	 * Built once at class initialization and shared; getDefaultApp never creates a new copy.
	 */
	private static final AppDO DEFAULT_APP = new AppDO(DEFAUT_APP_ID, true);

    /**
     * Every caller gets the same object, so a setter called on it changes what all later callers
     * of this method see.
     */
    public static AppDO getDefaultApp(){

        return  DEFAULT_APP;
    }

    public Boolean getIsSendLuckybag() {
        return isSendLuckybag;
    }

    public void setIsSendLuckybag(Boolean isSendLuckybag) {
        this.isSendLuckybag = isSendLuckybag;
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

    public String getBannedTagNums() {
        return bannedTagNums;
    }

    public void setBannedTagNums(String bannedTagNums) {
        this.bannedTagNums = bannedTagNums;
    }

    public String getBannedAdvertTags() {
        return bannedAdvertTags;
    }

    public void setBannedAdvertTags(String bannedAdvertTags) {
        this.bannedAdvertTags = bannedAdvertTags;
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

    public AppTagQueryTime getAppTagQueryTime() {
        return appTagQueryTime;
    }

    public void setAppTagQueryTime(AppTagQueryTime appTagQueryTime) {
        this.appTagQueryTime = appTagQueryTime;
    }

	/**
	 * Builds a new list on each call: bannedTagNums entries come first, then bannedAdvertTags
	 * entries, with duplicates kept and a null or empty string skipped. For example, "3,5" and "7"
	 * give ["3","5","7"]. String.split drops trailing empty parts, so "3,5," still gives two
	 * entries, but an inner empty part such as "3,,5" adds an empty string. The returned ArrayList
	 * can be modified without touching the fields.
	 */
	public List<String> toSumList() {
		List<String> appTags = new ArrayList<String>();
		if (StringUtils.isNotEmpty(this.bannedTagNums)) {
			appTags.addAll(Arrays.asList(this.bannedTagNums.split(",")));
		}
		if (StringUtils.isNotEmpty(this.bannedAdvertTags)) {
			appTags.addAll(Arrays.asList(this.bannedAdvertTags.split(",")));
		}
		return appTags;
	}
}
