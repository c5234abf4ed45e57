/*
 * Serializable holder for one advert click: the advert id, target CPA, package id, daily budget,
 * app and slot ids, and activity id. It has only plain accessors, and every field is a nullable
 * wrapper or string.
 */
package cn.com.talrevex.tuia.domain.model;

import java.io.Serializable;

public class AdvertClick implements Serializable{
    /**
     * Must stay fixed for serialized copies to load; a different value makes deserialization fail.
     */
    private static final long serialVersionUID = 5710588096106493158L;
    private Long adid;
    /**
     * Kept as a String, while the daily budget is a Long; any numeric use needs parsing by the
     * caller.
     */
    private String targetCpa;
    private String packageId;
    private Long budgetPerDay;
    private Long appId;
    private Long slotId;
    private String activityId;

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getTargetCpa() {
        return targetCpa;
    }

    public void setTargetCpa(String targetCpa) {
        this.targetCpa = targetCpa;
    }

    public Long getAdid() {
        return adid;
    }

    public void setAdid(Long adid) {
        this.adid = adid;
    }

    public Long getBudgetPerDay() {
        return budgetPerDay;
    }

    public void setBudgetPerDay(Long budgetPerDay) {
        this.budgetPerDay = budgetPerDay;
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

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }
}
