/*
 * Plain holder pairing a slot type with an activity id and a rate. It has no logic, and every
 * field is a nullable wrapper that stays null until set.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

public class RecommendSlotTagDto {

    private String slotType;

    private Long activityId;

    private Float greaterRate;

    public String getSlotType() {
        return slotType;
    }

    public void setSlotType(String slotType) {
        this.slotType = slotType;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Float getGreaterRate() {
        return greaterRate;
    }

    public void setGreaterRate(Float greaterRate) {
        this.greaterRate = greaterRate;
    }
}
