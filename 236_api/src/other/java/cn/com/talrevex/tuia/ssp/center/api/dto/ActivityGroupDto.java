/*
 * Links an activity from a given source to a slot under an activity group, along with the time the
 * link takes effect.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.Date;

public class ActivityGroupDto implements Serializable {

	/**
	 * Keep this value fixed to stay compatible with already serialized instances.
	 */
	private static final long serialVersionUID = -8206553656979059402L;
	private Long actGroupId;
	private Long activityId;
	private Integer actSource; // 兑吧，推啊
	private Long slotId;
	private Date effectTime; // 生效时间
	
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
	public Date getEffectTime() {
		return effectTime;
	}
	/**
	 * The Date object is stored by reference, so mutating it after the call also changes this
	 * DTO's effectTime.
	 */
	public void setEffectTime(Date effectTime) {
		this.effectTime = effectTime;
	}

}
