/*
 * Request object for fetching a list of videos. It carries the caller's user, app, slot, activity
 * and device context, the packages installed locally, and the count and style wanted. Some getters
 * fill in defaults, so the value read back can differ from the raw field.
 */
package cn.com.talrevex.tuia.ecb.center.video.dto.video;

import java.io.Serializable;
import java.util.List;

public class VideoListQuery implements Serializable {

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * Package-private, unlike the other fields, so classes in this package can read it without the
     * accessors above.
     */
    Long userId;

    /**
     * Defaults to 1, but getCount has no fallback, so setCount(null) reads back as null.
     */
    private Integer count = 1;
    private Integer vStyle;
    private List<String> localPackages;
    private String ip;
    private String appKey;
    private Long appId;
    private Long slotId;
    private String activityId;

    private String deviceId;
    private String ua;
    private String networkType;
    /**
     * os defaults to 1 and isPre to 0; setOs(null) reads back as null, while isPre is guarded in
     * its getter.
     */
    private Integer os = 1;
    private Integer isPre = 0;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    /**
     * Returns 1 when no style was set, without storing it. For example, a fresh query reports 1
     * here while the field stays null.
     */
    public Integer getvStyle() {
        if (vStyle == null) {
            return 1;
        } else {
            return vStyle;
        }
    }

    public void setvStyle(Integer vStyle) {
        this.vStyle = vStyle;
    }

    public List<String> getLocalPackages() {
        return localPackages;
    }

    public void setLocalPackages(List<String> localPackages) {
        this.localPackages = localPackages;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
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

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getUa() {
        return ua;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public Integer getOs() {
        return os;
    }

    public void setOs(Integer os) {
        this.os = os;
    }

    /**
     * Maps null to 0, so setIsPre(null) reads back as 0, the same as the field's initial value.
     */
    public Integer getIsPre() {
        return isPre == null ? 0 : isPre;
    }

    public void setIsPre(Integer isPre) {
        this.isPre = isPre;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

}
