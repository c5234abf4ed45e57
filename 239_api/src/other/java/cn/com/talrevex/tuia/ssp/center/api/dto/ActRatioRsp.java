package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

/**
 * One activity entry in a ratio response. The int and long fields read 0 when never set.
 * actGroupId, shieldActTagFlag, overseas and includeMaterial are boxed, so they read null, which
 * lets a caller tell "unset" apart from 0.
 */
public class ActRatioRsp implements Serializable {
    private static final long serialVersionUID = -2780966529468546895L;

    /**
     * Primitive, so an unset index cannot be told apart from position 0.
     */
    private int index;

    private Long actGroupId;

    /**
     * Primitive long, so a missing id reads as 0 rather than null.
     */
    private long activityId;

    private int actSource;

    private int actType;

    private String actName;

    private String subType;

    private String actSkin;

    private int planStatus;

    /**
     * Primitive int. An entry without a configured ratio reads 0 and cannot be told apart from an
     * explicit 0.
     */
    private int ratio;

    /**
     * Stored as an int rather than a boolean, so values other than 0 and 1 pass through unchanged.
     */
    private int isDefault;

    private int belongTo;

    private Integer shieldActTagFlag;

    private String tag;

    private Integer overseas;

    //活动内容金额
    private int itemContentAmount;

    //广告版本 0:均可 1:参与活动等,手动配比    2:不参与
    private Integer includeMaterial;

    /**
     * 广告版本
     * @return
     */
    public Integer getIncludeMaterial() {
        return includeMaterial;
    }

    public void setIncludeMaterial(Integer includeMaterial) {
        this.includeMaterial = includeMaterial;
    }

    /**
     * @return the index
     */
    public int getIndex() {
        return index;
    }

    /**
     * @param index the index to set
     */
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * @return the actGroupId
     */
    public Long getActGroupId() {
        return actGroupId;
    }

    /**
     * @param actGroupId the actGroupId to set
     */
    public void setActGroupId(Long actGroupId) {
        this.actGroupId = actGroupId;
    }

    /**
     * @return the activityId
     */
    public long getActivityId() {
        return activityId;
    }

    /**
     * @param activityId the activityId to set
     */
    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    /**
     * @return the actSource
     */
    public int getActSource() {
        return actSource;
    }

    /**
     * @param actSource the actSource to set
     */
    public void setActSource(int actSource) {
        this.actSource = actSource;
    }

    /**
     * @return the actName
     */
    public String getActName() {
        return actName;
    }

    /**
     * @param actName the actName to set
     */
    public void setActName(String actName) {
        this.actName = actName;
    }

    /**
     * @return the actSkin
     */
    public String getActSkin() {
        return actSkin;
    }

    /**
     * @param actSkin the actSkin to set
     */
    public void setActSkin(String actSkin) {
        this.actSkin = actSkin;
    }

    /**
     * @return the planStatus
     */
    public int getPlanStatus() {
        return planStatus;
    }

    /**
     * @param planStatus the planStatus to set
     */
    public void setPlanStatus(int planStatus) {
        this.planStatus = planStatus;
    }

    /**
     * @return the ratio
     */
    public int getRatio() {
        return ratio;
    }

    /**
     * @param ratio the ratio to set
     */
    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    /**
     * @return the isDefault
     */
    public int getIsDefault() {
        return isDefault;
    }

    /**
     * @param isDefault the isDefault to set
     */
    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * @return the belongTo
     */
    public int getBelongTo() {
        return belongTo;
    }

    /**
     * @param belongTo the belongTo to set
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
     * Boxed, so null means the flag was not provided.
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
}
