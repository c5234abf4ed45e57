/*
 * Holds one serializable record about pushing an advert to a slot: ids and names, three decimal
 * cvr values, two push counts, two integer status codes, a year, month and day kept as separate
 * integers, creation and modification timestamps, and an applicant. Every method is a plain setter
 * or getter over one field, so the class derives no value from the others and checks no range or
 * null.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class DyhAdvertPushDto implements Serializable {
    /**
     * Fixed at 1L; changing it makes streams written with the current value fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    private Long slotid;
    private Long advertid;
    private String advertname;
    private String aename;
    /**
     * The three BigDecimal values are set independently; nothing here computes relativecvr from
     * the other two, so callers must keep them consistent.
     */
    private BigDecimal advertstat7daycvr;
    private BigDecimal slotadvertprecvr;
    private BigDecimal relativecvr;
    /**
     * Boxed Long counts default to null, not zero, so unboxing an unset count throws
     * NullPointerException.
     */
    private Long pushadvertnum;
    private Long pushnum;
    private Integer isscreen;
    private Integer advertstatus;
    /**
     * Year, month and day are stored apart from gmtCreate and gmtModified, and no code keeps them
     * in step or checks their ranges, so a month of 13 is accepted as is.
     */
    private Integer years;
    private Integer months;
    private Integer days;
    private Date gmtCreate;
    private Date gmtModified;
    private String applicant;


    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setSlotid(Long slotid) {
        this.slotid = slotid;
    }

    public Long getSlotid() {
        return this.slotid;
    }

    public void setAdvertid(Long advertid) {
        this.advertid = advertid;
    }

    public Long getAdvertid() {
        return this.advertid;
    }

    public void setAdvertname(String advertname) {
        this.advertname = advertname;
    }

    public String getAdvertname() {
        return this.advertname;
    }

    public void setAename(String aename) {
        this.aename = aename;
    }

    public String getAename() {
        return this.aename;
    }

    public void setAdvertstat7daycvr(BigDecimal advertstat7daycvr) {
        this.advertstat7daycvr = advertstat7daycvr;
    }

    public BigDecimal getAdvertstat7daycvr() {
        return this.advertstat7daycvr;
    }

    public void setSlotadvertprecvr(BigDecimal slotadvertprecvr) {
        this.slotadvertprecvr = slotadvertprecvr;
    }

    public BigDecimal getSlotadvertprecvr() {
        return this.slotadvertprecvr;
    }

    public void setRelativecvr(BigDecimal relativecvr) {
        this.relativecvr = relativecvr;
    }

    public BigDecimal getRelativecvr() {
        return this.relativecvr;
    }

    public void setPushadvertnum(Long pushadvertnum) {
        this.pushadvertnum = pushadvertnum;
    }

    public Long getPushadvertnum() {
        return this.pushadvertnum;
    }

    public void setPushnum(Long pushnum) {
        this.pushnum = pushnum;
    }

    public Long getPushnum() {
        return this.pushnum;
    }

    public void setIsscreen(Integer isscreen) {
        this.isscreen = isscreen;
    }

    public Integer getIsscreen() {
        return this.isscreen;
    }

    public void setAdvertstatus(Integer advertstatus) {
        this.advertstatus = advertstatus;
    }

    public Integer getAdvertstatus() {
        return this.advertstatus;
    }

    public void setYears(Integer years) {
        this.years = years;
    }

    public Integer getYears() {
        return this.years;
    }

    public void setMonths(Integer months) {
        this.months = months;
    }

    public Integer getMonths() {
        return this.months;
    }

    public void setDays(Integer days) {
        this.days = days;
    }

    public Integer getDays() {
        return this.days;
    }

    /**
     * Date is mutable and the reference is stored as passed, so later changes to the caller's Date
     * also change this record.
     */
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtCreate() {
        return this.gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public Date getGmtModified() {
        return this.gmtModified;
    }

    public String getApplicant() {
        return applicant;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }
}
