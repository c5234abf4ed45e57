/*
 * Collects a device id, app id, consumer id, activity id, slot id and config version for one
 * request. The first three setters return this so they can be chained, while the last three return
 * void and end any chain.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.plant;

import java.io.Serializable;

public class PlantUserReq implements Serializable {

    private static final long serialVersionUID = 5141766277803236033L;

    private String deviceId;
    private Long appId;
    private Long consumerId;
    private Long activityId;
    private Long slotId;
    private String configVersion;

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Returns this instance, so setDeviceId(d).setAppId(a).setConsumerId(c) builds the request in
     * one expression.
     */
    public PlantUserReq setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public Long getAppId() {
        return appId;
    }

    public PlantUserReq setAppId(Long appId) {
        this.appId = appId;
        return this;
    }

    public Long getConsumerId() {
        return consumerId;
    }

    public PlantUserReq setConsumerId(Long consumerId) {
        this.consumerId = consumerId;
        return this;
    }

    public Long getActivityId() {
        return activityId;
    }

    /**
     * Returns void, unlike the three setters above, so it must be called as a separate statement.
     */
    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public String getConfigVersion() {
        return configVersion;
    }

    public void setConfigVersion(String configVersion) {
        this.configVersion = configVersion;
    }
}
