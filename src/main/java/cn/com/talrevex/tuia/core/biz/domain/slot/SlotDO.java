/*
 * Carries one slot's details as a mutable bean, together with its developer, app, tag-ban and sort
 * settings. Most string setters trim their input and let null through unchanged. The numeric and
 * byte setters, and setSlotName, store the value exactly as given, and nothing checks ranges or
 * formats.
 */
package cn.com.talrevex.tuia.core.biz.domain.slot;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * Every field is an object type and starts as null; no getter substitutes a default.
 */
public class SlotDO extends BaseDO {

    /**
     * 开发者ID
     */
    private Long developerId;

    /**
     * 开发者账户名称
     */
    private String developerAccount;

    /**
     * 媒体应用ID
     */
    private Long appId;


    /**
     * 应用名称
     */
    private  String appName;


    /**
     * 匹配标签TagId组
     */
    private String matchTagIds;

    /**
     * 禁止流入广告标签Id
     */
    private String bannedTagIds;

    /**
     * 人包ID:人包类型
     */
    private String bannedTagNums;

    // 禁止流入广告推广计划投放标签
    private String bannedAdvertTags;


    /**
     * 是否派发福袋
     */
    private Byte isSendLuckybag;

    /**
     * 托管应用类型
     */
    private Byte appSource;

    /**
     * 禁止投放广告人群标签
     */
    private String flowBannedTags;

    /**
     * 禁止投放广告投放标签
     */
    private String flowBannedAdvertTags;


    /**
     * slotID
     */
    private Long slotId;

    /**
     * slotName
     */
    private String slotName;

    /**
     * sortType and nzSortType are boxed Integers, so null means not set, and unboxing one without
     * a check throws NullPointerException.
     */
    private Integer sortType;
    private Integer nzSortType;

    public Integer getSortType() {
        return sortType;
    }

    public void setSortType(Integer sortType) {
        this.sortType = sortType;
    }

    public String getSlotName() {
        return slotName;
    }

    public void setSlotName(String slotName) {
        // Stored as given, without the trim the other string setters apply, so " s1 " keeps its
        // spaces.
        this.slotName = slotName;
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
        // The null check lets null through instead of throwing on trim(); "  dev01 " becomes
        // "dev01".
        this.developerAccount = developerAccount == null ? null : developerAccount.trim();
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
        this.appName = appName == null ? null : appName.trim();
    }

    public String getMatchTagIds() {
        return matchTagIds;
    }

    public void setMatchTagIds(String matchTagIds) {
        // trim() strips only outer whitespace: " 1,2 " becomes "1,2", but inner spaces, as in "1,
        // 2", stay.
        this.matchTagIds = matchTagIds == null ? null : matchTagIds.trim();
    }

    public String getBannedTagIds() {
        return bannedTagIds;
    }

    public void setBannedTagIds(String bannedTagIds) {
        this.bannedTagIds = bannedTagIds == null ? null : bannedTagIds.trim();
    }

    public String getBannedTagNums() {
        return bannedTagNums;
    }

    public void setBannedTagNums(String bannedTagNums) {
        // Only outer whitespace is removed from the id:type text, so " 12:3 " becomes "12:3".
        this.bannedTagNums = bannedTagNums == null ? null : bannedTagNums.trim();
    }

    public String getBannedAdvertTags() {
        return bannedAdvertTags;
    }

    public void setBannedAdvertTags(String bannedAdvertTags) {
        this.bannedAdvertTags = bannedAdvertTags == null ? null : bannedAdvertTags.trim();
    }

    public Byte getIsSendLuckybag() {
        return isSendLuckybag;
    }

    public void setIsSendLuckybag(Byte isSendLuckybag) {
        // Kept as a Byte rather than a boolean, so null, 0 and any other value stay distinct;
        // nothing here maps them to true or false.
        this.isSendLuckybag = isSendLuckybag;
    }

    public Byte getAppSource() {
        return appSource;
    }

    public void setAppSource(Byte appSource) {
        this.appSource = appSource;
    }

    public String getFlowBannedTags() {
        return flowBannedTags;
    }

    public void setFlowBannedTags(String flowBannedTags) {
        this.flowBannedTags = flowBannedTags == null ? null : flowBannedTags.trim();
    }

    public String getFlowBannedAdvertTags() {
        return flowBannedAdvertTags;
    }

    public void setFlowBannedAdvertTags(String flowBannedAdvertTags) {
        this.flowBannedAdvertTags = flowBannedAdvertTags == null ? null : flowBannedAdvertTags.trim();
    }

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public Integer getNzSortType() {
        return nzSortType;
    }

    public void setNzSortType(Integer nzSortType) {
        // Stored as given, like setSortType; nothing ties the two sort fields together.
        this.nzSortType = nzSortType;
    }


}
