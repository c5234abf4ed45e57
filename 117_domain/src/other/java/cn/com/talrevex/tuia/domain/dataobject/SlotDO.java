/*
 * Holds one slot's record: the developer's id and account, the slot's id and name, the app id, a
 * lucky-bag flag, a sort type, and six tag fields kept as single strings. Each field has a plain
 * getter and setter that store and return the value as given, with no check or conversion, so any
 * field reads null until it is set.
 */
package cn.com.talrevex.tuia.domain.dataobject;

public class SlotDO extends BaseDO {
    /**
     * Changing this value makes instances serialized with the old value fail to deserialize,
     * because Java serialization compares the two ids.
     */
    private static final long serialVersionUID = -8371188228362327016L;

    /**
     * 开发者ID
     */
    private Long developerId;
    /**
     * 开发者名称
     */
    private String developerAccount;
    /**
     * 媒体id
     */
    private Long slotId;
    /**
     * 媒体名称
     */
    private String slotName;
    /**
     * 屏蔽的行业分类
     */
    private String bannedTagNums;
    /**
     * 媒体屏蔽的广告标签
     */
    private String bannedAdvertTags;
    /**
     * 媒体屏蔽的流量类型
     */
    private String flowBannedTags;
    /**
     * 媒体潜在屏蔽associaiton标签
     */
    private String flowBannedAdvertTags;
    /**
     * 媒体推广链接类型
     */
    private String promoteUrlTags;
    /**
     * 媒体推广链接类型
     */
    private String flowPromoteUrlTags;
    /**
     * 是否发福利
     */
    private Boolean isSendLuckybag;
    /**
     * AppId
     */
    private Long appId;
    /**
     * 开发者平台媒体开关
     */
    private Integer sortType;

    /**
     * Despite the field's name, its comment describes a developer platform media switch; it is an
     * Integer that reads null when unset, so unboxing it without a check throws
     * NullPointerException.
     */
    public Integer getSortType() {
        return sortType;
    }

    public void setSortType(Integer sortType) {
        this.sortType = sortType;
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
     * Returns the Boolean wrapper, which stays null unless set; an if test or a boolean assignment
     * on a null value throws NullPointerException.
     */
    public Boolean getIsSendLuckybag() {
        return isSendLuckybag;
    }

    public void setIsSendLuckybag(Boolean isSendLuckybag) {
        this.isSendLuckybag = isSendLuckybag;
    }

    /**
     * The app id is kept beside the slot id, so one record carries both keys without a second
     * lookup.
     */
    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }
}
