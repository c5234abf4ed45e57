/*
 * Pairs an activity id with a count of ad slots and a number of days, as plain getters and setters
 * with no checks. Every field is boxed, so any unset one reads as null.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

/**
 * @Description: 活动对应的广告位数量
 **/
public class ActivitySlotCountDto implements Serializable {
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
