/*
 * Holds one user's state for the activity, keyed by identifiers for device, app, consumer and
 * media user, alongside counters, a city, a percentage, cash and the last sign time. Every
 * property is a private field reached through a plain getter and setter pair with no checks, so
 * null, negative or inconsistent values pass through unchanged.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.richman.dto;

import java.io.Serializable;
import java.util.Date;

public class RichManUserDto implements Serializable {

    /**
     * Fixed serialization identifier; any change breaks deserialization of instances serialized
     * earlier.
     */
    private static final long serialVersionUID = -1L;


    private Long id;

    private String deviceId;

    private Long appId;

    private Long consumerId;

    private String mediaUserId;

    private Long userStep;

    private Long userSignDay ;

    private String cityIn;

    private  Long userBuildSign;

    private  Long userBigSign;

    /**
     * Spelled patchPrecent, and its getter and setter keep that spelling, so anything mapping by
     * JavaBeans property name sees patchPrecent.
     */
    private Integer patchPrecent;

    /**
     * java.util.Date is mutable and stored by reference: the setter keeps the caller's object and
     * the getter hands back that same object, so changing it outside alters this DTO.
     */
    private Date lastSignTime;

    private Long userCash;

    /**
     * Integer while the other day counter, userSignDay, is a Long, so the two are not
     * interchangeable without conversion.
     */
    private Integer userContinueSignDays;



    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public Long getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(Long consumerId) {
        this.consumerId = consumerId;
    }

    public String getMediaUserId() {
        return mediaUserId;
    }

    public void setMediaUserId(String mediaUserId) {
        this.mediaUserId = mediaUserId;
    }

    public Long getUserStep() {
        return userStep;
    }

    public void setUserStep(Long userStep) {
        this.userStep = userStep;
    }

    public Long getUserSignDay() {
        return userSignDay;
    }

    public void setUserSignDay(Long userSignDay) {
        this.userSignDay = userSignDay;
    }

    public String getCityIn() {
        return cityIn;
    }

    public void setCityIn(String cityIn) {
        this.cityIn = cityIn;
    }

    public Long getUserBuildSign() {
        return userBuildSign;
    }

    public void setUserBuildSign(Long userBuildSign) {
        this.userBuildSign = userBuildSign;
    }

    public Long getUserBigSign() {
        return userBigSign;
    }

    public void setUserBigSign(Long userBigSign) {
        this.userBigSign = userBigSign;
    }

    public Integer getPatchPrecent() {
        return patchPrecent;
    }

    public void setPatchPrecent(Integer patchPrecent) {
        this.patchPrecent = patchPrecent;
    }

    public Date getLastSignTime() {
        return lastSignTime;
    }

    public void setLastSignTime(Date lastSignTime) {
        this.lastSignTime = lastSignTime;
    }

    public Long getUserCash() {
        return userCash;
    }

    public void setUserCash(Long userCash) {
        this.userCash = userCash;
    }

    public Integer getUserContinueSignDays() {
        return userContinueSignDays;
    }

    public void setUserContinueSignDays(Integer userContinueSignDays) {
        this.userContinueSignDays = userContinueSignDays;
    }
}
