/*
 * Holds one support plan for an advert. It stores a date span, an hour-period string, three daily
 * upper limits, a Double price range, target settings and two running counters. Every member is a
 * plain getter or setter, with no validation and nothing linking one field to another. The two
 * counters start at 0L, while every other field starts as null.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import java.util.Date;

public class AdvertSupportPlanDO {
    /**
     * id and advertId are nullable Longs. Nothing here stops two plans from sharing the same
     * advertId.
     */
    private Long id;
    private Long advertId;
    private Integer planState;

    /**
     * java.util.Date is mutable, and the getters return the stored object itself. Changing a
     * returned Date therefore changes this plan's dates, and nothing here checks that dateStart
     * comes before dateEnd.
     */
    private Date dateStart;
    private Date dateEnd;
    /**
     * Stored as an unparsed string; this class does not read it as hours or relate it to
     * AdvertSupportHoursDto.
     */
    private String hourPeriod;

    /**
     * Three separate nullable Longs. The class does not require upperDaySum to equal or bound the
     * other two.
     */
    private Long upperDayAdvert;
    private Long upperDayMedia;
    private Long upperDaySum;

    /**
     * Double bounds with no check that priceStart is at most priceEnd, and a null one throws
     * NullPointerException when unboxed.
     */
    private Double priceStart;
    private Double priceEnd;

    private Integer targetType;
    private Integer targetCost;

    //计划媒体累积
    private Long planAppCur = 0L;
    /**
     * Both counters start at 0L rather than null, so a freshly built plan gives zero from their
     * getters. The setters still accept null, which undoes that default.
     */
    private Long planAdvertCur = 0L;
    private Integer abShunt;

    public Long getId() {
        return id;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public Integer getPlanState() {
        return planState;
    }

    public Date getDateStart() {
        return dateStart;
    }

    public Date getDateEnd() {
        return dateEnd;
    }

    public String getHourPeriod() {
        return hourPeriod;
    }

    public Long getUpperDayAdvert() {
        return upperDayAdvert;
    }

    public Long getUpperDayMedia() {
        return upperDayMedia;
    }

    public Long getUpperDaySum() {
        return upperDaySum;
    }

    public Double getPriceStart() {
        return priceStart;
    }

    public Double getPriceEnd() {
        return priceEnd;
    }

    public Integer getTargetType() {
        return targetType;
    }

    public Integer getTargetCost() {
        return targetCost;
    }

    public Long getPlanAppCur() {
        return planAppCur;
    }

    public Long getPlanAdvertCur() {
        return planAdvertCur;
    }

    public Integer getAbShunt() {
        return abShunt;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public void setPlanState(Integer planState) {
        this.planState = planState;
    }

    public void setDateStart(Date dateStart) {
        this.dateStart = dateStart;
    }

    public void setDateEnd(Date dateEnd) {
        this.dateEnd = dateEnd;
    }

    public void setHourPeriod(String hourPeriod) {
        this.hourPeriod = hourPeriod;
    }

    public void setUpperDayAdvert(Long upperDayAdvert) {
        this.upperDayAdvert = upperDayAdvert;
    }

    public void setUpperDayMedia(Long upperDayMedia) {
        this.upperDayMedia = upperDayMedia;
    }

    public void setUpperDaySum(Long upperDaySum) {
        this.upperDaySum = upperDaySum;
    }

    public void setPriceStart(Double priceStart) {
        this.priceStart = priceStart;
    }

    public void setPriceEnd(Double priceEnd) {
        this.priceEnd = priceEnd;
    }

    public void setTargetType(Integer targetType) {
        this.targetType = targetType;
    }

    public void setTargetCost(Integer targetCost) {
        this.targetCost = targetCost;
    }

    /**
     * Overwrites the counter rather than adding to it, so callers must compute the new total
     * themselves.
     */
    public void setPlanAppCur(Long planAppCur) {
        this.planAppCur = planAppCur;
    }

    public void setPlanAdvertCur(Long planAdvertCur) {
        this.planAdvertCur = planAdvertCur;
    }

    public void setAbShunt(Integer abShunt) {
        this.abShunt = abShunt;
    }
}
