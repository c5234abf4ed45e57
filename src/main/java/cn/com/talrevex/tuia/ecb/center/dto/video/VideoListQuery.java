/*
 * Holds the parameters of a request for a list of video ads: the user, how many ads, orientation,
 * app, slot, device, network, OS and preview flag. It is a serializable bean of getters and
 * setters with no logic beyond defaults, and two getters replace null with a default so callers
 * never see null for orientation or preview.
 */
package cn.com.talrevex.tuia.ecb.center.dto.video;

import java.io.Serializable;
import java.util.List;

public class VideoListQuery implements Serializable {

    /**
     * 用户id
     */
    Long userId;

    /**
     * 	要求广告个数:1-N
     */
    private Integer count = 1;
    /**
     * 1:横版，2:竖版
     */
    private Integer vStyle;

    /**
     * 当前设备上已安装的下载广告包列表(仅限安卓设备上有效)
     */
    private List<String> localPackages;

    /**
     * ip
     */
    private String ip;

    /**
     * appKey
     */
    private String appKey;

    /**
     * appId
     */
    private Long appId;

    /**
     * 媒体广告位id
     */
    private Long slotId;

    /**
     * 设备id
     */
    private String deviceId;

    /**
     * 请求UA
     */
    private String ua;

    /**
     * 网络类型
     */
    private String networkType;

    /**
     * 1=安卓，2=IOS
     * 默认1
     */
    private Integer os = 1;

    /**
     * 是否预览，默认不是预览
     */
    private Integer isPre = 0;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * Starts at 1 from the field initializer, but setCount(null) makes this return null, since
     * there is no fallback here.
     */
    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    /**
     * Falls back to 1 (horizontal) when never set or set to null, e.g. setvStyle(null) followed by
     * getvStyle() gives 1, while the field itself stays null.
     */
    public Integer getvStyle() {
        if(vStyle == null){
            return 1;
        }
        return vStyle;
    }

    public void setvStyle(Integer vStyle) {
        this.vStyle = vStyle;
    }

    /**
     * Null unless set, as the field has no initializer; callers must handle a null list.
     */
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

    /**
     * Defaults to 1 (Android) only through the initializer; setOs(null) makes this return null.
     */
    public Integer getOs() {
        return os;
    }

    public void setOs(Integer os) {
        this.os = os;
    }

    /**
     * Null reads as 0, so the request counts as not a preview unless a non-zero value is set.
     */
    public Integer getIsPre() {
        return isPre == null?0:isPre;
    }

    public void setIsPre(Integer isPre) {
        this.isPre = isPre;
    }

}
