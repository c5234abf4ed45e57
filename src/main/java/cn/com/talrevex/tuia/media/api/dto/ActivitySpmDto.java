/*
 * Serializable holder for an activity id, its type, a stat type and an spm string, with
 * hand-written getters and setters. Every field is boxed or a reference, so each may be null until
 * it is set.
 */
package cn.com.talrevex.tuia.media.api.dto;

import java.io.Serializable;

public class ActivitySpmDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long activityId;

    private Integer activityType;

    private Integer statType;

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Integer getActivityType() {
        return activityType;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    public Integer getStatType() {
        return statType;
    }

    public void setStatType(Integer statType) {
        this.statType = statType;
    }

    /**
     * Its place after the other accessors does not affect serialization or access; it behaves like
     * the other fields.
     */
    private String spm;

    public String getSpm() {
        return spm;
    }

    public void setSpm(String spm) {
        this.spm = spm;
    }
}
