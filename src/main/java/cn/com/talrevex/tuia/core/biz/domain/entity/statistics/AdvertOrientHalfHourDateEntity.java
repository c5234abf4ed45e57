/*
 * Fixes its three values at construction and exposes them only through getters.
 */
package cn.com.talrevex.tuia.core.biz.domain.entity.statistics;

import java.util.Date;
import java.util.List;

/**
 * A query of half-hour statistics: the adverts, their day and the time the rows end at.
 */
public class AdvertOrientHalfHourDateEntity {

    private List<Long> advertIds;

    private Date curDate;

    private Date endTime;

    /**
     * Declaring this constructor removes Java's default no-argument one, so every instance needs
     * all three values; nulls are accepted, and the list and Dates stay shared with the caller.
     */
    public AdvertOrientHalfHourDateEntity(List<Long> advertIds, Date curDate, Date endTime) {
        this.advertIds = advertIds;
        this.curDate = curDate;
        this.endTime = endTime;
    }

    public List<Long> getAdvertIds() {
        return advertIds;
    }

    public Date getCurDate() {
        return curDate;
    }

    public Date getEndTime() {
        return endTime;
    }
}
