/*
 * Serializable bean for one activity ratio record tied to a slot; every field is a wrapper or
 * String, so null marks a value never set, unlike ActRatioRsp whose primitives read 0. The three
 * int constants give code values for ownership and the default flag, and the accessors copy
 * nothing and check nothing.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

public class ActivityRatioDto implements Serializable {
    /**
     * Fixed serialVersionUID; keep it unchanged or previously serialized instances no longer
     * deserialize.
     */
    private static final long serialVersionUID = 5126263884975870956L;

    /**
     * ActRatioRsp has no matching field for this id.
     */
    private Long actRatioId;

    private Long actGroupId;

    private Long activityId;

    private Integer actSource;

    private Long slotId;

    private Integer ratio;

    /**
     * Compare against DEFAULT_ACT with equals or after a null check, because isDefault ==
     * DEFAULT_ACT unboxes and throws NullPointerException when isDefault is null.
     */
    private Integer isDefault;

    /**
     * MEDIA_BELONGTO is 0 and ACT_BELONGTO is 1; null means unset, so check for null before
     * comparing with either as an int.
     */
    private Integer belongTo;

    private String tag;
    
    /**
     * actName and activityName are separate fields with separate accessors; setting one leaves the
     * other as it was.
     */
    private String actName;

    /**
     * The matching property on ActRatioRsp is named actType, so name-based copying does not pair
     * the two.
     */
    private Integer activityType;

    private String subType;

    private Integer isEnable;

    private Integer isPublish;

    private Integer overseas;

    private Integer cronType;
    
    private String cronExpression;
    
    private Integer num;
    
    //地区
    private Long regionId;

    /**
     * 归属于媒体
     */
    public static final int MEDIA_BELONGTO = 0;
    /**
     * 归属于计划
     */
    public static final int ACT_BELONGTO = 1;
    /**
     * 是否是默认计划
     */
    public static final int DEFAULT_ACT = 1;

    //自己是计划的时候, 填充广告的名称字段, 可能需要广告的链接
    private String activityName;
    private String activityUrl;
    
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

    /**
     * Takes a Long, so null is accepted here even though ActRatioRsp stores activityId as a
     * primitive long.
     */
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

    public Integer getRatio() {
        return ratio;
    }

    /**
     * Stores the Integer as given, null included; no range check is applied.
     */
    public void setRatio(Integer ratio) {
        this.ratio = ratio;
    }

    public Integer getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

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

	public Integer getCronType() {
		return cronType;
	}

	public void setCronType(Integer cronType) {
		this.cronType = cronType;
	}

	public String getCronExpression() {
		return cronExpression;
	}

	/**
	 * Stored as a plain string; nothing here parses it or checks it against cronType.
	 */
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

    /**
     * Null unless set; nothing in this bean fills activityName or activityUrl from the other
     * fields.
     */
    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }
}
