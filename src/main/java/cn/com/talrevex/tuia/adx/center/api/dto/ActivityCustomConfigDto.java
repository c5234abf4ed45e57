/*
 * Serializable per-activity switches that record, for the given activityId, whether sell-out
 * handling and fixed positioning are on. Each switch uses 0 for off and 1 for on, and as an
 * Integer it is null until set.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;

public class ActivityCustomConfigDto implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized objects readable across builds as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = -4102884605227645859L;

    private Long activityId;

    /**
     * 0,不开启; 1,开启
     */
    private Integer sellOutSwitch;
    /**
     * 0,不开启; 1,开启
     */
    private Integer fixedPositionSwitch;

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Integer getSellOutSwitch() {
        return sellOutSwitch;
    }

    public void setSellOutSwitch(Integer sellOutSwitch) {
        this.sellOutSwitch = sellOutSwitch;
    }

    public Integer getFixedPositionSwitch() {
        return fixedPositionSwitch;
    }

    public void setFixedPositionSwitch(Integer fixedPositionSwitch) {
        this.fixedPositionSwitch = fixedPositionSwitch;
    }
}
