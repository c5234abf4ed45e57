/*
 * Serializable request object holding the identifiers a withdrawal call needs: activity, device,
 * media app, media user, slot, order, activity type, plugin and consumer. Each method of the
 * remote withdraw service takes one of these. It has only plain fields with getters and setters
 * and no validation, so any field may be null. Subclasses add fields for particular activity
 * kinds.
 */
package cn.com.talrevex.tuia.ecb.center.withdraw.req;

import java.io.Serializable;

/**
 * <p> Title: WithdrawReq </p>
 * Description: 提现请求信息
 *
 */
public class WithdrawReq implements Serializable {

    /**
     * Fixed serialization version. Changing it makes instances serialized under the old value fail
     * to deserialize, with an InvalidClassException.
     */
    private static final long serialVersionUID = 6945362563583536484L;

    /**
     * 活动id
     */
    private Long activityId;

    /**
     * 设备id
     */
    private String deviceId;

    /**
     * 媒体应用id
     */
    private Long appId;

    /**
     * 媒体用户id
     */
    private String mediaUserId;

    /**
     * 媒体应用广告位ID
     */
    private Long slotId;

    /**
     * 订单id
     */
    private String orderId;

    /**
     * 活动类型
     */
    private Integer bizActivityType;

    /**
     * 插件id
     */
    private Long pluginId;

    /**
     * 消费者id
     */
    private Long consumerId;

    /**
     * All ids are boxed Long values, so an unset id is null rather than 0.
     */
    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public String getMediaUserId() {
        return mediaUserId;
    }

    public void setMediaUserId(String mediaUserId) {
        this.mediaUserId = mediaUserId;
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

    /**
     * Boxed Integer, so an unset activity type stays null. Unboxing it without a null check throws
     * a NullPointerException.
     */
    public Integer getBizActivityType() {
        return bizActivityType;
    }

    public void setBizActivityType(Integer bizActivityType) {
        this.bizActivityType = bizActivityType;
    }

    public Long getPluginId() {
        return pluginId;
    }

    public void setPluginId(Long pluginId) {
        this.pluginId = pluginId;
    }


    public Long getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(Long consumerId) {
        this.consumerId = consumerId;
    }
}
