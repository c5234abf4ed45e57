/*
 * Plain holder with the same slot type, activity id and rate fields as RecommendSlotTagDto, plus a
 * uvConsume value. It has no logic.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

public class SlotTypeActivityGreaterDto {

    private String slotType;

    private Long activityId;

    private Float greaterRate;

    /**
     * Uses a Float like the rate, so it stays null when unset rather than reading as zero.
     */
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
