/*
 * Carries one slot-to-activity pairing with its source, group, a pipe-separated list of reminder
 * SMS counts and a media direct delivery flag.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

public class ActRatioEngineDto implements Serializable {

	private static final long serialVersionUID = 7870568954277891145L;
	private Long slotId;
	private Long activityId;
	private Integer actSource; // 兑吧，推啊
	private Long actGroupId; // 组id
	/**
	 * To split this text, escape the pipe, as in split("\\|"), because String.split takes a regex
	 * and a bare "|" splits between every character.
	 */
	private String activityMsList; // /活动消耗提醒短信次数(|分割)
	/**
	 * This is an Integer, so it can be null, which differs from an explicit 0.
	 */
	private Integer isDirectMedia; // 媒体是否定向投放
	
	public Long getSlotId() {
		return slotId;
	}
	public void setSlotId(Long slotId) {
		this.slotId = slotId;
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
	public Long getActGroupId() {
		return actGroupId;
	}
	public void setActGroupId(Long actGroupId) {
		this.actGroupId = actGroupId;
	}
	public String getActivityMsList() {
		return activityMsList;
	}
	public void setActivityMsList(String activityMsList) {
		this.activityMsList = activityMsList;
	}
	public Integer getIsDirectMedia() {
		return isDirectMedia;
	}
	public void setIsDirectMedia(Integer isDirectMedia) {
		this.isDirectMedia = isDirectMedia;
	}
	
}
