/*
 * Carries a Float rate and a Float uvConsume value for each slot type and activity in a
 * serializable bean. The accessors only store and return values, so either Float may be null, and
 * unboxing a null one into a float throws.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

public class SlotTypeActivityGreaterDto implements Serializable {

    private String slotType;

    private Long activityId;

    private Float greaterRate;

    private Float uvConsume;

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

    public Float getUvConsume() {
        return uvConsume;
    }

    public void setUvConsume(Float uvConsume) {
        this.uvConsume = uvConsume;
    }
}
