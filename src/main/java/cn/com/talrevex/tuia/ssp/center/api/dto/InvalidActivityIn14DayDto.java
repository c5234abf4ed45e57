/*
 * Plain record of an activity id with a date and create and modify timestamps, whose setters
 * return this so calls chain, e.g. new
 * InvalidActivityIn14DayDto().setActivityId(5L).setCurDate(day).
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape and any field change
 * alters it.
 */
public class InvalidActivityIn14DayDto implements Serializable {

    private Long id;

    private Long activityId;

    private Date curDate;

    private Date gmtCreate;

    private Date gmtModified;

    public Long getId() {
        return id;
    }

    public InvalidActivityIn14DayDto setId(Long id) {
        this.id = id;
        return this;
    }

    public Long getActivityId() {
        return activityId;
    }

    public InvalidActivityIn14DayDto setActivityId(Long activityId) {
        this.activityId = activityId;
        return this;
    }

    /**
     * Returns the stored Date itself, so mutating it changes this record.
     */
    public Date getCurDate() {
        return curDate;
    }

    public InvalidActivityIn14DayDto setCurDate(Date curDate) {
        this.curDate = curDate;
        return this;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public InvalidActivityIn14DayDto setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
        return this;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public InvalidActivityIn14DayDto setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
        return this;
    }
}
