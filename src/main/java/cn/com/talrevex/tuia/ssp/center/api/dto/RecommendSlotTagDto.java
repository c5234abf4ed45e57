/*
 * Pairs a slot type with an activity id and a Float rate in a serializable bean with plain
 * accessors and no checks; it has the same three fields as SlotTypeActivityGreaterDto, which adds
 * uvConsume.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

public class RecommendSlotTagDto implements Serializable {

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
