/*
 * Serializable response that pairs an ad slot with an activity, giving its delivery ratio, source
 * and name through plain getters and setters.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

public class UvActRatioRsp implements Serializable {
	private static final long serialVersionUID = -2780966529468546895L;
	
	//广告位ID
	private Long slotId;
	//活动ID
	private long activityId;
	//投放比例
	private Byte actRatio;
	//活动来源
	private int actSource;
	//活动名
	private String actName;

	public Long getSlotId() {
		return slotId;
	}

	public void setSlotId(Long slotId) {
		this.slotId = slotId;
	}

	/**
	 * activityId and actSource are primitives, so unset values read 0 rather than null, while
	 * slotId and actRatio can be null.
	 */
	public long getActivityId() {
		return activityId;
	}

	public void setActivityId(long activityId) {
		this.activityId = activityId;
	}

	/**
	 * The ratio is a Byte, so it holds at most 127.
	 */
	public Byte getActRatio() {
		return actRatio;
	}

	public void setActRatio(Byte actRatio) {
		this.actRatio = actRatio;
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
}
