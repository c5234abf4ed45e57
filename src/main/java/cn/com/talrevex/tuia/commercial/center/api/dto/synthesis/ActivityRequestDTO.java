/*
 * Serializable request that carries the identifiers for one activity call: device, base user, app,
 * activity user, activity, ad slot, media user and skin version. It also carries three client
 * values hidden from the generated API docs (ip, rid, ua) and a free-form map of custom string
 * parameters. Every field is a nullable wrapper or reference, and the accessors only store and
 * return values with no checks or defaults. A caller fills the object through the setters before
 * handing it on, and readers get back exactly the objects that were set.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;

public class ActivityRequestDTO implements Serializable {


    /**
     * The version id is fixed at 1, so a stream written by an older build still deserializes after
     * compatible field changes; a changed value makes old streams fail to load.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "设备id")
    private String deviceId;

    @ApiModelProperty(value = "base用户id")
    private Long baseUserId;

    @ApiModelProperty(value = "媒体id")
    private Long appId;

    @ApiModelProperty(value = "活动用户id")
    private Long consumerId;

    @ApiModelProperty(value = "活动id")
    private Long activityId;

    @ApiModelProperty(value = "广告位id")
    private Long slotId;

    @ApiModelProperty(value = "媒体用户Id")
    private String mediaUserId;

    @ApiModelProperty(value = "皮肤版本")
    private Integer skinVersion;

    /**
     * hidden = true keeps this field out of the generated Swagger model, so clients reading the
     * docs do not see it. The same applies to rid and ua below.
     */
    @ApiModelProperty(value = "ip", hidden = true)
    private String ip;

    /**
     * The annotation text describes this as a request id generated each time the ad slot is
     * entered, so it arrives filled in rather than chosen by the client.
     */
    @ApiModelProperty(value = "request id , 每次进入广告位后由open-web 生成", hidden = true)
    private String rid;

    @ApiModelProperty(value = "user-agent", hidden = true)
    private String ua;

    /**
     * Keys and values are both strings, so any numeric custom parameter must be parsed by whoever
     * reads it.
     */
    @ApiModelProperty(value = "定制参数")
    private Map<String, String> extParamMap;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setBaseUserId(Long baseUserId) {
        this.baseUserId = baseUserId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setConsumerId(Long consumerId) {
        this.consumerId = consumerId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public void setMediaUserId(String mediaUserId) {
        this.mediaUserId = mediaUserId;
    }

    public void setSkinVersion(Integer skinVersion) {
        this.skinVersion = skinVersion;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    /**
     * The caller's map is stored as-is, not copied, so later changes the caller makes to that map
     * show through getExtParamMap.
     */
    public void setExtParamMap(Map<String, String> extParamMap) {
        this.extParamMap = extParamMap;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Long getBaseUserId() {
        return baseUserId;
    }

    public Long getAppId() {
        return appId;
    }

    public Long getConsumerId() {
        return consumerId;
    }

    public Long getActivityId() {
        return activityId;
    }

    public Long getSlotId() {
        return slotId;
    }

    public String getMediaUserId() {
        return mediaUserId;
    }

    public Integer getSkinVersion() {
        return skinVersion;
    }

    public String getIp() {
        return ip;
    }

    public String getRid() {
        return rid;
    }

    public String getUa() {
        return ua;
    }

    public Map<String, String> getExtParamMap() {
        return extParamMap;
    }
}
