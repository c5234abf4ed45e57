/*
 * Holds one app's developer, name, several comma-separated tag strings and two flags, plus one
 * shared default app for callers that have no real one. The only logic is toSumList, which merges
 * bannedTagNums and bannedAdvertTags into a single list of tag tokens. Every other member just
 * stores and returns a value, and all setters accept null.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class AppDO extends BaseDO {
    /**
     * Sentinel id used to build DEFAULT_APP, so comparing getAppId with it singles out the default
     * instance.
     */
    public static final long DEFAUT_APP_ID = -1L;

	private static final long serialVersionUID = 1L;
	private Long developerId;
    private String developerAccount;
    private Long appId;
    private String appName;
    /**
     * Comma-separated tokens that toSumList splits first, so they come before the bannedAdvertTags
     * tokens in the merged list.
     */
    private String bannedTagNums;
    private String bannedAdvertTags;
    private String flowBannedTags;
    private String flowBannedAdvertTags;
    private String promoteUrlTags;
    private String flowPromoteUrlTags;
    private String shieldMaterialTag;
    private String appBannedResourceTags;

    /**
     * Boxed, so it is null until set, and unboxing it in a boolean test would then throw
     * NullPointerException.
     */
    private Boolean isSendLuckybag;

    private Integer isHandledSlot;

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

    public String getAppBannedResourceTags() {
        return appBannedResourceTags;
    }

    public void setAppBannedResourceTags(String appBannedResourceTags) {
        this.appBannedResourceTags = appBannedResourceTags;
    }


    public String getPromoteUrlTags() {
        return promoteUrlTags;
    }

    public void setPromoteUrlTags(String promoteUrlTags) {
        this.promoteUrlTags = promoteUrlTags;
    }

    public String getFlowPromoteUrlTags() {
        return flowPromoteUrlTags;
    }

    public void setFlowPromoteUrlTags(String flowPromoteUrlTags) {
        this.flowPromoteUrlTags = flowPromoteUrlTags;
    }

    /**
     * Sets only the id and the luckybag flag, and every other field stays null.
     */
    public AppDO(Long appId, Boolean isSendLuckybag) {
        this.appId = appId;
        this.isSendLuckybag = isSendLuckybag;
    }
    public AppDO() {
    }
    /**
     * Every caller of getDefaultApp gets this same instance, and its setters are public, so a
     * change made through one caller is seen by all.
     */
    private static final AppDO DEFAULT_APP = new AppDO(DEFAUT_APP_ID, true);
    public static AppDO getDefaultApp(){
        return DEFAULT_APP;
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

    /**
     * Returns a new ArrayList, which is empty when both strings are null or empty. It splits on
     * commas with no trimming and no de-duplication, and String.split drops trailing empty tokens
     * but keeps inner ones: "3,7" and "7,,x," give [3, 7, 7, "", x].
     */
    public List<String> toSumList() {
        List<String> appTags = new ArrayList<String>();
        // isNotEmpty rejects only null and "", so a blank " " still passes and adds a " " token.
        if(StringUtils.isNotEmpty(bannedTagNums)){
            appTags.addAll(Arrays.asList(bannedTagNums.split(",")));
        }
        if (StringUtils.isNotEmpty(bannedAdvertTags)) {
            appTags.addAll(Arrays.asList(bannedAdvertTags.split(",")));
        }
        return appTags;
    }
}
