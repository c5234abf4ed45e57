/*
 * Carries one slot count together with an activity id and a day count, and is the element type of
 * the list returned by selectBatchActivitySoltAmount in the statistics remote service.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

public class ActivitySlotCountDto {

    //投放广告位数量
    private Integer slotCount;

    private Long activityId;

    private Integer days;

    public Integer getSlotCount() {
        return slotCount;
    }

    public void setSlotCount(Integer slotCount) {
        this.slotCount = slotCount;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Integer getDays() {
        return days;
    }

    public void setDays(Integer days) {
        this.days = days;
    }
}
