/*
 * Holds the attributes of one advert click, including advert, app, slot, activity and material
 * ids, CPA targets, daily budget and several integer type codes. It is a serializable bean with
 * getters and setters only. No constructor is declared, so the implicit no-arg one leaves every
 * field null.
 */
package cn.com.talrevex.tuia.domain.model;

import java.io.Serializable;

public class AdvertClick implements Serializable {

    /**
     * Fixed serial id; changing it stops earlier serialized instances from being deserialized into
     * this class.
     */
    private static final long serialVersionUID = 5710588096106493158L;

    /**
     * app成本稳定开关
     */
    public static final int APP_COST_STABLE_SWITCH_UNM = 8;

    private Long adid;

    /**
     * Target CPA is kept as text and nothing here parses it, so any numeric check falls to the
     * code that reads it.
     */
    private String targetCpa;

    private String appTargetCpa;

    private String packageId;

    private Long budgetPerDay;

    private Long appId;

    private Long slotId;

    /**
     * The activity id is a String here, while AdvertFilter stores it as a Long, so copying between
     * the two needs a conversion.
     */
    private String activityId;

    /**
     * The material id is a String here, while AdvertLaunchMonitorMsg holds it as a Long.
     */
    private String materialId;

    private Integer trusteeship;

    private Integer cvrType;

    private Integer releaseTarget;

    /**
     * 命中用户标签
     */
    private String hitUserInterest;

    public String getHitUserInterest() {
        return hitUserInterest;
    }

    public void setHitUserInterest(String hitUserInterest) {
        this.hitUserInterest = hitUserInterest;
    }

    public Integer getCvrType() {
        return cvrType;
    }

    public void setCvrType(Integer cvrType) {
        this.cvrType = cvrType;
    }

    public Integer getReleaseTarget() {
        return releaseTarget;
    }

    public void setReleaseTarget(Integer releaseTarget) {
        this.releaseTarget = releaseTarget;
    }

    public String getAppTargetCpa() {
        return appTargetCpa;
    }

    public void setAppTargetCpa(String appTargetCpa) {
        this.appTargetCpa = appTargetCpa;
    }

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

    public String getMaterialId() { return materialId; }

    public void setMaterialId(String materialId) { this.materialId = materialId; }

    public Integer getTrusteeship() {
        return trusteeship;
    }

    public void setTrusteeship(Integer trusteeship) {
        this.trusteeship = trusteeship;
    }
}
