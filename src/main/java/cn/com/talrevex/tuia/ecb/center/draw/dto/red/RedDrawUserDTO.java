/*
 * Mirrors one user's record in the red packet draw: ids for the record, app and base user, a prize
 * cash amount, counters for joins, extra touches, box openings, wet uses and resets, and a last
 * login time. RedDrawBaseUserActivityDTO holds it next to the activity configuration.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto.red;

import java.io.Serializable;
import java.util.Date;

/**
 * @desc RedDrawUserDTO
 **/
public class RedDrawUserDTO implements Serializable {

    private static final long serialVersionUID = -7986245191394456291L;

    private Long id;

    private Long appId;

    private Long baseUserId;

    private Integer prizeCash;

    /**
     * The counters are boxed Integers, so null means unset, and callers must check for null before
     * doing arithmetic to avoid a NullPointerException on unboxing.
     */
    private Integer joinTimes;

    private Integer touchExtraTimes;

    private Integer openBoxTimes;

    private Integer wetTimes;
    /**
     * 重置次数
     */
    private Integer resetTimes;

    /**
     * java.util.Date is mutable and the field holds the given reference, so changing that Date
     * after set also changes this object.
     */
    private Date lastLoginTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Long getBaseUserId() {
        return baseUserId;
    }

    public void setBaseUserId(Long baseUserId) {
        this.baseUserId = baseUserId;
    }

    public Integer getPrizeCash() {
        return prizeCash;
    }

    public void setPrizeCash(Integer prizeCash) {
        this.prizeCash = prizeCash;
    }

    public Integer getJoinTimes() {
        return joinTimes;
    }

    public void setJoinTimes(Integer joinTimes) {
        this.joinTimes = joinTimes;
    }

    public Integer getTouchExtraTimes() {
        return touchExtraTimes;
    }

    public void setTouchExtraTimes(Integer touchExtraTimes) {
        this.touchExtraTimes = touchExtraTimes;
    }

    public Integer getOpenBoxTimes() {
        return openBoxTimes;
    }

    public void setOpenBoxTimes(Integer openBoxTimes) {
        this.openBoxTimes = openBoxTimes;
    }

    public Integer getWetTimes() {
        return wetTimes;
    }

    public void setWetTimes(Integer wetTimes) {
        this.wetTimes = wetTimes;
    }

    public Integer getResetTimes() {
        return resetTimes;
    }

    public void setResetTimes(Integer resetTimes) {
        this.resetTimes = resetTimes;
    }

    public Date getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(Date lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }
}
