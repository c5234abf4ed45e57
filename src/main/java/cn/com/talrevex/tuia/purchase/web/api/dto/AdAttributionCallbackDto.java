/*
 * Mutable data holder for an ad attribution callback: a task ID, a plan ID, a tracking ID, two
 * event-type strings and a free-form map of extra callback data, each read and written through a
 * plain getter and setter with no validation or defaults.
 */
package cn.com.talrevex.tuia.purchase.web.api.dto;

import java.util.Map;

public class AdAttributionCallbackDto {

    private Long taskId;
    /**
     * 媒体计划ID
     */
    private Long planId;
    /**
     * 用于监测来源关联的跟踪ID
     */
    private String trackId;
    /**
     * 外部第三方平台事件类型标识
     */
    private String aEventType;
    /**
     * 媒体事件类型标识
     */
    private String mEventType;

    /**
     * getExtCbData returns this same map reference, so changes made through the returned map also
     * show up here.
     */
    private Map<String, Object> extCbData;

    public Long getTaskId() {
        return taskId;
    }

    public Long getPlanId() {
        return planId;
    }

    public String getTrackId() {
        return trackId;
    }

    public String getAEventType() {
        return aEventType;
    }

    public String getMEventType() {
        return mEventType;
    }

    public Map<String, Object> getExtCbData() {
        return extCbData;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public void setPlanId(Long planId) {
        this.planId = planId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public void setAEventType(String aEventType) {
        this.aEventType = aEventType;
    }

    public void setMEventType(String mEventType) {
        this.mEventType = mEventType;
    }

    public void setExtCbData(Map<String, Object> extCbData) {
        this.extCbData = extCbData;
    }
}
