/*
 * Serializable message that carries one ad attribution result to be pushed back through MQ. It
 * identifies the ad by type, task and plan, links the request by track ID, and records the A-side
 * and M-side event types with free-form callback data. It is a plain bean with getters and setters
 * and no logic or checks, so any field may stay null.
 */
package cn.com.talrevex.tuia.purchase.web.api.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * 广告归因结果回推MQ消息
 *
 */
public class AdAttributionCallbackMessage implements Serializable {

    /**
     * A fixed version ID lets serialized messages still be read after the class is recompiled;
     * changing it makes Java deserialization of older messages fail.
     */
    private static final long serialVersionUID = -7264625427742375553L;

    /**
     * 广告类型
     */
    private String advertType;

    /**
     * 任务ID
     */
    private Long taskId;

    /**
     * 计划ID
     */
    private Long planId;

    /**
     * 事件请求ID
     */
    private String trackId;

    /**
     * A侧事件类型
     */
    private String aEventType;

    /**
     * M侧事件类型
     */
    private String mEventType;

    /**
     * 回调参数
     */
    private JSONObject extCbData;

    public String getAdvertType() {
        return advertType;
    }

    public Long getTaskId() {
        return taskId;
    }

    public Long getPlanId() {
        return planId;
    }

    public String getTrackId() {
        return trackId;
    }

    /**
     * By JavaBeans naming, the property taken from this getter is "AEventType", since two leading
     * capitals are kept as they are.
     */
    public String getAEventType() {
        return aEventType;
    }

    public String getMEventType() {
        return mEventType;
    }

    /**
     * Returns the stored JSONObject itself, so a caller's edits change this message's data.
     */
    public JSONObject getExtCbData() {
        return extCbData;
    }

    public void setAdvertType(String advertType) {
        this.advertType = advertType;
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

    public void setExtCbData(JSONObject extCbData) {
        this.extCbData = extCbData;
    }
}
