/*
 * Plain mutable holder for one positive sample record; a list of these is what
 * batchSavePositiveSamples in the remote sample service accepts. Counts and flags are boxed
 * Integers and times are java.util.Date, so any field left unset reads as null rather than 0.
 * Setters store the argument as given, with no validation or copying. The fields type, acceptValue
 * and acceptValueOriginal have the same names and types as on the negative sample holder.
 */
package cn.com.talrevex.tuia.core.api.dto.shifang;

import java.util.Date;

/**
 * 拾方正样本
 */
public class ShifangPositiveSampleDTO {
    private Integer miniProgram;

    /**
     * The Date reference is kept as passed, so a caller that later mutates that Date also changes
     * this record.
     */
    private Date addDate;

    private Integer day1MorningRead;

    private Integer daysMorningDays;

    private Integer day1ClassAttendance;

    /**
     * Typed as Date, unlike the negative sample's String timeStamp, so values here are not kept as
     * text.
     */
    private Date day1ClassDate;

    private Integer highImmersionLevel;

    private Date paymentTime;

    private String type;

    private String acceptValue;

    /**
     * Paired with acceptValue, but neither setter touches the other field, so each must be set on
     * its own.
     */
    private String acceptValueOriginal;

    /**
     * Only positive samples carry a project; the negative holder has no such field.
     */
    private String project;

    public Integer getMiniProgram() {
        return miniProgram;
    }

    public void setMiniProgram(Integer miniProgram) {
        this.miniProgram = miniProgram;
    }

    public Date getAddDate() {
        return addDate;
    }

    public void setAddDate(Date addDate) {
        this.addDate = addDate;
    }

    public Integer getDay1MorningRead() {
        return day1MorningRead;
    }

    public void setDay1MorningRead(Integer day1MorningRead) {
        this.day1MorningRead = day1MorningRead;
    }

    public Integer getDaysMorningDays() {
        return daysMorningDays;
    }

    public void setDaysMorningDays(Integer daysMorningDays) {
        this.daysMorningDays = daysMorningDays;
    }

    public Integer getDay1ClassAttendance() {
        return day1ClassAttendance;
    }

    public void setDay1ClassAttendance(Integer day1ClassAttendance) {
        this.day1ClassAttendance = day1ClassAttendance;
    }

    public Date getDay1ClassDate() {
        return day1ClassDate;
    }

    public void setDay1ClassDate(Date day1ClassDate) {
        this.day1ClassDate = day1ClassDate;
    }

    public Integer getHighImmersionLevel() {
        return highImmersionLevel;
    }

    public void setHighImmersionLevel(Integer highImmersionLevel) {
        this.highImmersionLevel = highImmersionLevel;
    }

    /**
     * Returns the stored Date object itself, so changing the returned value changes this record's
     * payment time.
     */
    public Date getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(Date paymentTime) {
        this.paymentTime = paymentTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAcceptValue() {
        return acceptValue;
    }

    public void setAcceptValue(String acceptValue) {
        this.acceptValue = acceptValue;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getAcceptValueOriginal() {
        return acceptValueOriginal;
    }

    public void setAcceptValueOriginal(String acceptValueOriginal) {
        this.acceptValueOriginal = acceptValueOriginal;
    }

}
