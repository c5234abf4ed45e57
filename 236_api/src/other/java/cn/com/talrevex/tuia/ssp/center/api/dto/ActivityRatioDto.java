/*
 * Describes one activity's ratio entry for a slot and group: source, ratio, default flag, owner,
 * tag, name, type, subtype, delete and publish flags, and overseas flag. Every field is boxed and
 * starts null. The static codes below are the values that belongTo and isDefault are compared
 * against.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

public class ActivityRatioDto implements Serializable {

	private static final long serialVersionUID = 5126263884975870956L;

	private Long actGroupId; // 组id
	private Long activityId; // 活动id
	private Integer actSource; // 兑吧或推啊
	private Long slotId;
	/**
	 * ratio is an Integer with no bounds check here, and null means unset rather than zero.
	 */
	private Integer ratio; // 比例
	private Integer isDefault; // 是否默认
	/**
	 * Compared against MEDIA_BELONGTO (0) and ACT_BELONGTO (1) below; as an Integer it can also be
	 * null, which matches neither.
	 */
	private Integer belongTo; // 这个比例（运营填的为活动，媒体运营填的为媒体）
	private String tag; //活动标签
	private String actName; // 活动名称
	private Integer activityType;
	private String subType;
	private Integer isEnable; // 活动是否删除
	private Integer isPublish; // 活动是否发布
	private Integer overseas; // 是否境外活动，0：境内活动， 1：境外活动
	
	public static final int MEDIA_BELONGTO = 0;
	public static final int ACT_BELONGTO = 1;
	
	/**
	 * This is the isDefault value for a default activity. Compare with
	 * DEFAULT_ACT.equals(getIsDefault()) or check for null first, because getIsDefault() ==
	 * DEFAULT_ACT unboxes and throws NullPointerException when isDefault was never set.
	 */
	public static final int DEFAULT_ACT = 1;
	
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
}
