/*
 * Holds the request fields for a contribution withdrawal as a plain bean. Nothing here validates
 * or defaults them, so each field is null until its setter runs, and any required-field check
 * belongs to the code that reads the request.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.finance.req;

import java.io.Serializable;

/**
 * @description: 贡献值提现获取钱
 **/
public class ContributionWithdrawReq implements Serializable {
    /**
     * A fixed version id, so serialized requests stay readable across builds as long as the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = -2854070644479490813L;

    /**
     * 任务id-换取钱
     */
    private Long missionId;

    /**
     * 金币活动id
     */
    private Long activityId;

    /**
     * 设备号
     */
    private String deviceId;

    /**
     * 记录的是媒体id
     */
    private Long appId;

    /**
     * mediaUserId
     */
    private String mediaUserId;

    private Long slotId;

    /**
     * Held as text, unlike the numeric ids around it, so it is passed through without parsing.
     */
    private String orderId;

    /**
     * 业务活动类型
     */
    private Integer bizActivityType;

    /**
     * pluginId
     */
    private Long pluginId;

    /**
     * A boxed Long like the other ids, so an absent consumer shows up as null rather than zero.
     */
    private Long consumerId;

    /**
     * The getters come first and the setters after; each one only returns or assigns its field,
     * with no conversion.
     */
    public Long getMissionId() {
        return missionId;
    }

    public Long getActivityId() {
        return activityId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Long getAppId() {
        return appId;
    }

    public String getMediaUserId() {
        return mediaUserId;
    }

    public Long getSlotId() {
        return slotId;
    }

    public String getOrderId() {
        return orderId;
    }

    public Integer getBizActivityType() {
        return bizActivityType;
    }

    public Long getPluginId() {
        return pluginId;
    }

    public Long getConsumerId() {
        return consumerId;
    }

    public void setMissionId(Long missionId) {
        this.missionId = missionId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setMediaUserId(String mediaUserId) {
        this.mediaUserId = mediaUserId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setBizActivityType(Integer bizActivityType) {
        this.bizActivityType = bizActivityType;
    }

    public void setPluginId(Long pluginId) {
        this.pluginId = pluginId;
    }

    public void setConsumerId(Long consumerId) {
        this.consumerId = consumerId;
    }
}
