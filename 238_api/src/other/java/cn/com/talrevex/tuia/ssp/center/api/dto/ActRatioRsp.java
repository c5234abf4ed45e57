/*
 * Serializable bean with plain getter and setter pairs and no checks, defaults or derived values,
 * so each getter returns exactly what its setter last stored; ActRatioView carries a list of these
 * as its pv ratio list.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

/**
 * One entry in a slot's activity ratio list. Primitive fields such as index, activityId, ratio and
 * isDefault read 0 when never set, so 0 cannot be told apart from missing. actGroupId,
 * shieldActTagFlag, overseas, includeMaterial and regionId are wrappers and may be null. actSource
 * 0 and 1 line up with the talrevex and tuia source codes in ActivityConstant.
 */
public class ActRatioRsp implements Serializable {
    /**
     * Fixed serialVersionUID: serialized instances stay readable only while this value is
     * unchanged, and changing it makes older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -2780966529468546895L;
    /**
     * 展示顺序
     */
    private int index;
    /**
     * 计划ID
     */
    private Long actGroupId;
    /**
     * 活动ID
     */
    private long activityId;
    /**
     * 活动来源 0-talrevex 1-tuia
     */
    private int actSource;
    /**
     * 活动类型
     */
    private int actType;
    /**
     * 活动名称
     */
    private String actName;
    /**
     * 子类型
     */
    private String subType;
    /**
     * 所属皮肤
     */
    private String actSkin;
    /**
     * 活动来源 0-普通活动 1-计划
     */
    private int planStatus;
    /**
     * 投放比例
     */
    private int ratio;
    /**
     * 是否默认
     */
    private int isDefault;
    /**
     * 1媒体多计划0-媒体单计划1-计划多活动
     */
    private int belongTo;
    /**
     * 是否是屏蔽的类型
     */
    private Integer shieldActTagFlag;

    /**
     * tag is stored as given, with no trimming or format check, and is null until set.
     */
    private String tag;
    private Integer overseas;
    //计划--是否直投素材包
    private Integer includeMaterial;
    //关联的广告数量（计划--是否直投素材包为关联素材包时，需要参考关联的广告数量）
    private int itemContentAmount;

    //地区
    private Long regionId;
    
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

    public Long getActGroupId() {
        return actGroupId;
    }

    public void setActGroupId(Long actGroupId) {
        this.actGroupId = actGroupId;
    }

    /**
     * Primitive long here, while ActivityRatioDto carries activityId as a Long; passing a null
     * Long from there into setActivityId unboxes it and throws NullPointerException.
     */
    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public int getActSource() {
        return actSource;
    }

    /**
     * Any int is stored; besides 0 and 1, ActivityConstant also defines source codes 2, 3, 4, 20
     * and 21.
     */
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

    public int getRatio() {
        return ratio;
    }

    /**
     * No range is applied and any int, negative values included, is kept as given, so bounding the
     * ratio is left to the caller; ActivityRatioDto holds ratio as an Integer, so passing a null
     * from there throws NullPointerException on unboxing.
     */
    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getBelongTo() {
        return belongTo;
    }

    /**
     * ActivityRatioDto defines MEDIA_BELONGTO as 0 and ACT_BELONGTO as 1 for its own belongTo
     * field.
     */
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
     * Returns the wrapper as stored; comparing it to an int with == unboxes it and throws
     * NullPointerException when it was never set.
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

    /**
     * An int, so the count reads 0 both when no ads are linked and when it was never set.
     */
    public int getItemContentAmount() {
        return itemContentAmount;
    }

    public void setItemContentAmount(int itemContentAmount) {
        this.itemContentAmount = itemContentAmount;
    }
}
