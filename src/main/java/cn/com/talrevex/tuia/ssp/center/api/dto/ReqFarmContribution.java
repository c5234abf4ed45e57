/*
 * Serializable request that carries the app, activity, consumer and date used to ask for a user's
 * contribution value. Each field is marked NotNull, and the object can be filled through the
 * four-argument constructor or through its setters.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

public class ReqFarmContribution implements Serializable {

    /**
     * The NotNull checks here take effect only when a Bean Validation validator inspects the
     * object; the constructor and setters themselves accept null.
     */
    @NotNull
    private  Long   appId;

    @NotNull
    private Long    activityId;

    @NotNull
    private Long    consumerId;

    /**
     * The date is held as a plain String, and nothing here enforces its format.
     */
    @NotNull
    private String  curDate;

    public Long getAppId() {
        return appId;
    }

    public Long getActivityId() {
        return activityId;
    }

    public Long getConsumerId() {
        return consumerId;
    }

    public String getCurDate() {
        return curDate;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public void setConsumerId(Long consumerId) {
        this.consumerId = consumerId;
    }

    public void setCurDate(String curDate) {
        this.curDate = curDate;
    }

    public ReqFarmContribution(Long appId, Long activityId, Long consumerId, String curDate){
        this.appId = appId;
        this.activityId = activityId;
        this.consumerId = consumerId;
        this.curDate    = curDate;
    }
    /**
     * The no-argument constructor leaves every field null, so an instance built this way fails
     * validation until all four setters have been called.
     */
    public ReqFarmContribution(){
    }
}
