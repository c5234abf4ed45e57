/*
 * Serializable holder of a speed count, a start date and a day count, read and written through
 * plain getters and setters with no checks or derived values.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.travel.req;

import java.io.Serializable;
import java.util.Date;

public class TravelGroupMissionCacheDTO implements Serializable {
    private static final long serialVersionUID = -6766294851542907902L;

    /**
     * Boxed, so it reads as null until set.
     */
    private Integer currentSpeed;

    /**
     * The setter keeps the Date reference it is given and the getter returns that same object, so
     * later changes to it show through here.
     */
    private Date startDate;

    private Integer updateDaysBetween;

    public Integer getCurrentSpeed() {
        return currentSpeed;
    }

    public void setCurrentSpeed(Integer currentSpeed) {
        this.currentSpeed = currentSpeed;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Integer getUpdateDaysBetween() {
        return updateDaysBetween;
    }

    public void setUpdateDaysBetween(Integer updateDaysBetween) {
        this.updateDaysBetween = updateDaysBetween;
    }
}
