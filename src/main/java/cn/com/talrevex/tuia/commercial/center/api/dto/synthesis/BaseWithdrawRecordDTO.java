/*
 * Mutable serializable record of one withdrawal, holding an id, media user, activity type,
 * withdrawn amount, amount after the withdrawal, tawOrderId, app id and stage. The getters and
 * setters only read and write fields, with no validation, so every value may be null. No
 * serialVersionUID is declared, so the serialization runtime derives one from the class structure,
 * and adding, removing or retyping a field changes it.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis;

import java.io.Serializable;

public class BaseWithdrawRecordDTO implements Serializable {
    private Long id;

    private String mediaUserId;

    private Integer activityType;

    /**
     * withdrawCash and cashAfter are both Integer; the class holds no unit for them and does not
     * relate one to the other.
     */
    private Integer withdrawCash;

    private Integer cashAfter;

    private String tawOrderId;

    private Long appId;

    private Integer stage;

    public Long getId() {
        return id;
    }

    public String getMediaUserId() {
        return mediaUserId;
    }

    public Integer getActivityType() {
        return activityType;
    }

    public Integer getWithdrawCash() {
        return withdrawCash;
    }

    public Integer getCashAfter() {
        return cashAfter;
    }

    public String getTawOrderId() {
        return tawOrderId;
    }

    public Long getAppId() {
        return appId;
    }

    public Integer getStage() {
        return stage;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMediaUserId(String mediaUserId) {
        this.mediaUserId = mediaUserId;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    public void setWithdrawCash(Integer withdrawCash) {
        this.withdrawCash = withdrawCash;
    }

    public void setCashAfter(Integer cashAfter) {
        this.cashAfter = cashAfter;
    }

    public void setTawOrderId(String tawOrderId) {
        this.tawOrderId = tawOrderId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setStage(Integer stage) {
        this.stage = stage;
    }
}
