/*
 * Carries one activity's ratio entry for a resource as a Serializable response bean, grouping
 * identifiers, type and skin, plan status, ratio share, default flag, filter flags, region and
 * warning text. It holds state only: every method is a plain getter or setter with no validation.
 * Primitive fields read 0, or false for notice, until set. Wrapper fields read null, so callers
 * that unbox them must check for null first.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so every field value, including the list of TagLibraryDto elements,
 * must itself be serializable for Java serialization of an instance to succeed.
 */
public class ActRatioRsp implements Serializable {

    /**
     * Fixed version id. Changing it makes Java serialization reject instances written with the old
     * value.
     */
    private static final long serialVersionUID = -2780966529468546895L;

    // 索引
    private int index;

    // 资源id
    private Long actGroupId;

    // 活动id
    private long activityId;

    // 活动来源
    private int actSource;

    // 活动类型
    private int actType;

    // 活动名称
    private String actName;

    // 小类
    private String subType;

    // 皮肤类型，媒体主配置的活动皮肤
    private String actSkin;


    // 计划的状态
    private int planStatus;

    // 活动配比比例
    private int ratio;

    // 是否是默认活动
    private int isDefault;


    // 比例归属
    private int belongTo;

    // 是否经过标签过滤
    private Integer shieldActTagFlag;

    // 标签标记
    private String tag;

    // 是否可在海外投放的标记
    private Integer overseas;

    /**
     * Primitive int, so it reads 0 when never set and cannot signal absence the way the Integer
     * fields here can.
     */
    private int itemContentAmount;

    // 素材方式 1=不限素材方式 2=创意包 3=原生
    private Integer includeMaterial;
    // 归属地域id 0=全国
    private Long regionId;
    // 活动是否归属活动资源组
    private Byte belongToGroup;

    // 是否存在提示
    private boolean notice = false;


    // 新素材筛选条件
    private Integer isEnc;

    /**
     * Integer, so it stays null until set. Unboxing it into an int without a null check throws
     * NullPointerException.
     */
    private Integer activitySecondType;

    /**
     * 是否过滤皮肤
     */
    private Integer shieldActSkinTagFlag;

    /**
     * 是否匹配集市行业标签
     */
    private Integer isMatchTradeTag;

    /**
     * 集市行业标签
     */
    private List<TagLibraryDto> activityTradeTagList;

    // 预警信息字符串
    private String prewarningContent;


    // 活动名称
    private String activityName;

    // 活动链接
    private String activityUrl;
    /**
     * JavaBeans naming gives boolean properties an is-prefixed getter. The field starts false, so
     * this returns false unless setNotice(true) was called.
     */
    public boolean isNotice() {
        return notice;
    }

    public void setNotice(boolean notice) {
        this.notice = notice;
    }

    public Long getRegionId() {
        return regionId;
    }

    public void setRegionId(Long regionId) {
        this.regionId = regionId;
    }

    public Integer getIncludeMaterial() {
        return includeMaterial;
    }

    public void setIncludeMaterial(Integer includeMaterial) {
        this.includeMaterial = includeMaterial;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * May return null, unlike getActivityId, whose primitive long yields 0 when unset.
     */
    public Long getActGroupId() {
        return actGroupId;
    }

    public void setActGroupId(Long actGroupId) {
        this.actGroupId = actGroupId;
    }

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public int getActSource() {
        return actSource;
    }

    public void setActSource(int actSource) {
        this.actSource = actSource;
    }

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public String getActSkin() {
        return actSkin;
    }

    public void setActSkin(String actSkin) {
        this.actSkin = actSkin;
    }

    public int getPlanStatus() {
        return planStatus;
    }

    public void setPlanStatus(int planStatus) {
        this.planStatus = planStatus;
    }

    /**
     * The primitive int ratio defaults to 0. Nothing here bounds it, so any range check belongs to
     * the caller.
     */
    public int getRatio() {
        return ratio;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    /**
     * Stored as a primitive int, so an unset default flag reads 0 rather than null.
     */
    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getBelongTo() {
        return belongTo;
    }

    public void setBelongTo(int belongTo) {
        this.belongTo = belongTo;
    }

    public int getActType() {
        return actType;
    }

    public void setActType(int actType) {
        this.actType = actType;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    /**
     * This Integer flag returns null when never set, which lets callers tell an unset flag from an
     * explicit 0.
     */
    public Integer getShieldActTagFlag() {
        return shieldActTagFlag;
    }

    public void setShieldActTagFlag(Integer shieldActTagFlag) {
        this.shieldActTagFlag = shieldActTagFlag;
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

    public int getItemContentAmount() {
        return itemContentAmount;
    }

    public void setItemContentAmount(int itemContentAmount) {
        this.itemContentAmount = itemContentAmount;
    }

    public Integer getIsEnc() {
        return isEnc;
    }

    public void setIsEnc(Integer isEnc) {
        this.isEnc = isEnc;
    }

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

    public Integer getShieldActSkinTagFlag() {
        return shieldActSkinTagFlag;
    }

    public void setShieldActSkinTagFlag(Integer shieldActSkinTagFlag) {
        this.shieldActSkinTagFlag = shieldActSkinTagFlag;
    }

    public Integer getIsMatchTradeTag() {
        return isMatchTradeTag;
    }

    public void setIsMatchTradeTag(Integer isMatchTradeTag) {
        this.isMatchTradeTag = isMatchTradeTag;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it are visible
     * through this object.
     */
    public List<TagLibraryDto> getActivityTradeTagList() {
        return activityTradeTagList;
    }

    /**
     * Keeps the given list reference as is. A null argument leaves the property null, and later
     * changes to the caller's list show up here.
     */
    public void setActivityTradeTagList(List<TagLibraryDto> activityTradeTagList) {
        this.activityTradeTagList = activityTradeTagList;
    }

    public String getPrewarningContent() {
        return prewarningContent;
    }

    public void setPrewarningContent(String prewarningContent) {
        this.prewarningContent = prewarningContent;
    }

    /**
     * Held separately from actName. Setting one leaves the other untouched, so a reader must know
     * which of the two the producer filled.
     */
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
}
