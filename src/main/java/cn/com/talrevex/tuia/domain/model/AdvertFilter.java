/*
 * Records that an advert was filtered for one request: app, slot, order and activity ids, an ADX
 * request id, a time string, a request source type and the set of filter reasons. The
 * four-argument constructor fills only the identifying ids, and the remaining fields are set later
 * through setters.
 */
package cn.com.talrevex.tuia.domain.model;

import java.util.Set;

/**
 * 描述 advert被过滤时的实体
 *
 **/
public class AdvertFilter {
    private Long appId;//请求的appId
    private Long slotId;//请求的slotId
    private String orderId;
    private Long activityId;
    private String adxRid;
    private String time;

    private Integer reqSourceType;
    /**
     * Stays null until setReason is called; the getter returns this same set, so changes made
     * through it alter this object.
     */
    private Set<AdvertFilterType> reason;

    /**
     * Leaves adxRid, time, reqSourceType and reason null.
     */
    public AdvertFilter(Long appId, Long slotId, String orderId, Long activityId) {
        super();
        this.appId = appId;
        this.slotId = slotId;
        this.orderId = orderId;
        this.activityId = activityId;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public String getAdxRid() {
        return adxRid;
    }

    public void setAdxRid(String adxRid) {
        this.adxRid = adxRid;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Integer getReqSourceType() {
        return reqSourceType;
    }

    public void setReqSourceType(Integer reqSourceType) {
        this.reqSourceType = reqSourceType;
    }

    public Set<AdvertFilterType> getReason() {
        return reason;
    }

    public void setReason(Set<AdvertFilterType> reason) {
        this.reason = reason;
    }

	/**
	 * Leaves every field null, including the ids the other constructor requires.
	 */
	public AdvertFilter() {
		super();
	}
}
