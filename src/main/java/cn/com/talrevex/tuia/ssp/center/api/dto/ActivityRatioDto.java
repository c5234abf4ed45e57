/*
 * Describes one row of a media activity ratio table as a Serializable bean: the slot, the activity
 * or resource group receiving a share, its order, default and switch flags, scheduling settings
 * and region. Every instance field is a nullable wrapper, so an unset value reads null and
 * unboxing it throws NullPointerException. The three public static int constants are not instance
 * state and are skipped by serialization. Accessors do no validation.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

/**
 * 媒体活动配比表
 */
public class ActivityRatioDto implements Serializable {
    /**
     * Fixed version id. Changing it breaks deserialization of instances written before the change.
     */
    private static final long serialVersionUID = 5126263884975870956L;
    /**
     * 主键，自增长
     */
    private Long actRatioId;

    /**
     * 物料id
     */
    private Long actGroupId;

    /**
     * 活动id
     */
    private Long activityId;

    /**
     * 活动来源
     */
    private Integer actSource;

    /**
     * 对应的媒体id
     */
    private Long slotId;

    /**
     * 排序
     */
    private Integer sortIndex;

    /**
     * 配比比例
     */
    private Integer ratio;

    /**
     * 是否默认 0=否 1=是
     */
    private Integer isDefault;

    /**
     * 默认比例分给哪个活动
     */
    private Integer belongTo;

    /**
     * 比例分给资源组还是活动
     */
    private Byte belongToGroup;

    /**
     * Free-form tag string; this class enforces no format on it.
     */
    private String tag;

    /**
     * Held separately from activityName. The two are set independently and may differ.
     */
    private String actName;

    /**
     * 活动类型
     */
    private Integer activityType;

    /**
     * 活动小类
     */
    private String subType;

    /**
     * 是否打开配比开关，0 不打开 1 打开
     */
    private Integer isEnable;

    /**
     * 是否上线，0 未上线  1 上线
     */
    private Integer isPublish;

    /**
     * 是否国外，0 不是  1 是  null 全部
     */
    private Integer overseas;

    /**
     * 间隔次数
     */
    private Integer num;

    /**
     * 间隔模式
     */
    private String dayuModel;

    /**
     * 时间模式 1 时分 2 cron表达式
     */
    private Integer cronType;

    /**
     * cron表达式
     */
    private String cronExpression;

    /**
     * 归属地域
     */
    private Long regionId;

    /**
     * A public static constant belongs to the class, so it is not serialized and does not appear
     * as a bean property.
     */
    public static final int MEDIA_BELONGTO = 0;

    /**
     * Shares the value 1 with DEFAULT_ACT, so the two cannot be told apart by value alone.
     */
    public static final int ACT_BELONGTO = 1;

    /**
     * Matches the value 1 that the isDefault comment gives for yes. Compare it with getIsDefault()
     * using equals or after a null check, since unboxing null throws.
     */
    public static final int DEFAULT_ACT = 1;

    /**
     * 活动名称
     */
    private String activityName;

    /**
     * 地址
     */
    private String activityUrl;

    /**
     * 活动归资源组状态 1开启 2关闭
     */
    private Byte actOrderGroupRatioStatus;

    /**
     * 活动二级类型
     */
    private Integer activitySecondType;



    public Long getActRatioId() {
        return actRatioId;
    }

    public void setActRatioId(Long actRatioId) {
        this.actRatioId = actRatioId;
    }

    public Long getActGroupId() {
        return actGroupId;
    }

    public void setActGroupId(Long actGroupId) {
        this.actGroupId = actGroupId;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Integer getActSource() {
        return actSource;
    }

    public void setActSource(Integer actSource) {
        this.actSource = actSource;
    }

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    /**
     * The Integer ratio may be null. Comparing two Integer ratios with == tests identity and can
     * fail for equal values outside -128 to 127, so use equals.
     */
    public Integer getRatio() {
        return ratio;
    }

    public void setRatio(Integer ratio) {
        this.ratio = ratio;
    }

    public Integer getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * Returns a nullable Integer. Comparing it against the int constants above unboxes it, which
     * throws NullPointerException when the value is unset.
     */
    public Integer getBelongTo() {
        return belongTo;
    }

    public void setBelongTo(Integer belongTo) {
        this.belongTo = belongTo;
    }

    public Integer getActivityType() {
        return activityType;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public Integer getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(Integer isEnable) {
        this.isEnable = isEnable;
    }

    public Integer getIsPublish() {
        return isPublish;
    }

    public void setIsPublish(Integer isPublish) {
        this.isPublish = isPublish;
    }

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Integer getOverseas() {
        return overseas;
    }

    public void setOverseas(Integer overseas) {
        this.overseas = overseas;
    }

    /**
     * Per the field comment, 1 selects hour-minute timing and 2 selects a cron expression. The
     * setters do not tie cronType to cronExpression, so either can be set alone.
     */
    public Integer getCronType() {
        return cronType;
    }

    public void setCronType(Integer cronType) {
        this.cronType = cronType;
    }

    public String getCronExpression() {
        return cronExpression;
    }

    public void setCronExpression(String cronExpression) {
        this.cronExpression = cronExpression;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public Long getRegionId() {
        return regionId;
    }

    public void setRegionId(Long regionId) {
        this.regionId = regionId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public String getDayuModel() {
        return dayuModel;
    }

    public void setDayuModel(String dayuModel) {
        this.dayuModel = dayuModel;
    }

    /**
     * A Byte wrapper meant to hold 1 or 2 per the field comment, but it accepts any byte or null.
     */
    public Byte getActOrderGroupRatioStatus() {
        return actOrderGroupRatioStatus;
    }

    public void setActOrderGroupRatioStatus(Byte actOrderGroupRatioStatus) {
        this.actOrderGroupRatioStatus = actOrderGroupRatioStatus;
    }

    /**
     * Byte wrapper that is null when unset, unlike the Integer-typed belongTo.
     */
    public Byte getBelongToGroup() {
        return belongToGroup;
    }

    public void setBelongToGroup(Byte belongToGroup) {
        this.belongToGroup = belongToGroup;
    }

    public Integer getActivitySecondType() {
        return activitySecondType;
    }

    public void setActivitySecondType(Integer activitySecondType) {
        this.activitySecondType = activitySecondType;
    }

    /**
     * Nullable Integer sort position, so ordering rows by it needs a rule for null entries.
     */
    public Integer getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(Integer sortIndex) {
        this.sortIndex = sortIndex;
    }
}
