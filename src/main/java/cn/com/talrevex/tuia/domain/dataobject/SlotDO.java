/*
 * Per-slot settings for one media slot: developer and app identity, several banned-tag lists kept
 * as raw comma-separated strings, a lucky-bag switch, two sort indexes and a transient tag query
 * time. Accessors store and return values unchanged, and this class does no splitting or
 * validation of the tag strings.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import cn.com.talrevex.tuia.domain.model.SlotTagQueryTime;

public class SlotDO extends BaseDO {

    /**
     * Fixed serialization id, and changing it makes previously serialized SlotDO instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = -8371188228362327016L;

    /**
     * 开发者id
     */
    private Long developerId;

    /**
     * 开发者账户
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
     * 屏蔽标签X,X,X
     */
    private String bannedTagNums;
    /**
     * 屏蔽标签X,X,X
     */
    private String bannedAdvertTags;
    /**
     * 流量屏蔽标签
     */
    private String flowBannedTags;
    /**
     * 流量屏蔽标签
     */
    private String flowBannedAdvertTags;

    /**
     * 屏蔽推广链接标签
     */
    private String promoteUrlTags;

    /**
     * 流量屏蔽推广素材类型标签
     */
    private String flowShieldMaterialTag;

    /**
     * 流量屏蔽推广链接标签
     */
    private String flowPromoteUrlTags;
    /**
     * 是否发送福袋
     */
    private Boolean isSendLuckybag;
    /**
     * appid
     */
    private Long appId;

    /**
     * Nullable sort index with no default, kept separate from nzSortType, which has its own
     * accessors.
     */
    private Integer sortType;
    /**
     * 匹配系统排序索引
     */
    private Integer nzSortType;

    /**
     * Transient, so Java serialization skips it and a deserialized SlotDO has it null until it is
     * set again.
     */
    private transient SlotTagQueryTime slotTagQueryTime;

    public Integer getSortType() {
        return sortType;
    }

    public void setSortType(Integer sortType) {
        this.sortType = sortType;
    }

    public String getFlowShieldMaterialTag() {
        return flowShieldMaterialTag;
    }

    /**
     * Stores the material-type tag string without checks, independent of the other banned-tag
     * fields.
     */
    public void setFlowShieldMaterialTag(String flowShieldMaterialTag) {
        this.flowShieldMaterialTag = flowShieldMaterialTag;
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

    /**
     * Returns the raw banned-tag string exactly as stored, possibly null or empty, and no parsing
     * is done here.
     */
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
     * Named getIs rather than is because the field is a Boolean wrapper, so bean tools see the
     * property as isSendLuckybag and the value can be null.
     */
    public Boolean getIsSendLuckybag() {
        return isSendLuckybag;
    }

    public void setIsSendLuckybag(Boolean isSendLuckybag) {
        this.isSendLuckybag = isSendLuckybag;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    /**
     * Returns the matching-system sort index, null when not set, and it is not linked to sortType.
     */
    public Integer getNzSortType() {
        return nzSortType;
    }

    public void setNzSortType(Integer nzSortType) {
        this.nzSortType = nzSortType;
    }

    /**
     * May return null, either when never set or after the object has been deserialized, because
     * the field is transient.
     */
    public SlotTagQueryTime getSlotTagQueryTime() {
        return slotTagQueryTime;
    }

    public void setSlotTagQueryTime(SlotTagQueryTime slotTagQueryTime) {
        this.slotTagQueryTime = slotTagQueryTime;
    }
}
