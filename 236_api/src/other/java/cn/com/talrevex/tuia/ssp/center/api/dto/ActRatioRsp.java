/*
 * Carries one activity row of a slot's ratio setup: group, source, type, name, skin, quality
 * score, ratio, default and owner flags, tag data, overseas flag and item content amount.
 * Instances are plain mutable beans filled through setters and collected in ActRatioView.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

public class ActRatioRsp implements Serializable {

	/**
	 * A fixed serialVersionUID keeps Java serialization of this type compatible for as long as the
	 * value stays unchanged, so change it only on purpose.
	 */
	private static final long serialVersionUID = -2780966529468546895L;

	/**
	 * Nothing in this class checks the 1 to 10 range, so callers must keep index within it.
	 */
	private int index; // 权重柱状图 1-10
	/**
	 * Boxed fields such as actGroupId, shieldActTagFlag and overseas stay null until set.
	 * Primitive fields such as activityId, ratio and isDefault default to 0, which cannot be told
	 * apart from an explicit 0.
	 */
	private Long actGroupId; // 组id
	private long activityId; // 活动id
	private int actSource; // 兑吧，推啊，金融引导页
	private int actType; // 商品、充值
	private String actName; // 活动名称
	private String subType;  //子分类
	private String actSkin; // 活动皮肤
	private int planStatus; // 质量分(媒体运营)
	private int ratio; // 比例(活动运营)
	private int isDefault; // 是否默认活动
	private int belongTo; // 媒体运营 or 活动运营
	private Integer shieldActTagFlag; // 活动标签、广告位屏蔽标签状态
	private String tag; // 活动标签
	/**
	 * Unboxing a null overseas into an int, for example with ==, throws NullPointerException, so
	 * check for null first.
	 */
	private Integer overseas; // 是否境外活动，0：境内活动， 1：境外活动
	private int itemContentAmount; //商品内容包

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

	public int getRatio() {
		return ratio;
	}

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
