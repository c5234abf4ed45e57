/*
 * Describes one slot together with its app and developer: ids and names, an account string, tag
 * lists for matching and banning, flow-level banned tags, a lucky-bag flag and an app source code.
 * It holds values only and does no parsing, so each tag field keeps whatever format its producer
 * wrote. Several field names also appear in SlotFlowStrategyDto, so a maintainer can map the two
 * classes by name.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.slot;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

public class SlotDto extends BaseDto {

    private Long developerId;

    private String developerAccount;

    private Long appId;

    private String appName;

    /**
     * Tag lists are single Strings rather than collections, so splitting them and handling empty
     * values are left to whoever reads them.
     */
    private String matchTagIds;

    private String bannedTagIds;

    private String bannedTagNums;

    private String bannedAdvertTags;

    /**
     * Boxed Integer, so null can mean unset; unboxing it into an int throws NullPointerException
     * when it is null.
     */
    private Integer isSendLuckybag;

    private Integer appSource;

    /**
     * flowBannedTags and flowBannedAdvertTags have the same names and String type as the fields in
     * SlotFlowStrategyDto, so they can be copied across directly.
     */
    private String flowBannedTags;

    private String flowBannedAdvertTags;

    private Long slotId;

    private String slotName;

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

    public String getBannedTagIds() {
        return bannedTagIds;
    }

    public void setBannedTagIds(String bannedTagIds) {
        this.bannedTagIds = bannedTagIds;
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

    public Integer getIsSendLuckybag() {
        return isSendLuckybag;
    }

    public void setIsSendLuckybag(Integer isSendLuckybag) {
        this.isSendLuckybag = isSendLuckybag;
    }

    public Integer getAppSource() {
        return appSource;
    }

    public void setAppSource(Integer appSource) {
        this.appSource = appSource;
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

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public String getSlotName() {
        return slotName;
    }

    public void setSlotName(String slotName) {
        this.slotName = slotName;
    }
}
