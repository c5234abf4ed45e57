/*
 * Carries one advert support plan between layers. It records the account and advert the plan
 * belongs to and its state. It also holds the active date span, the hour periods and daily caps
 * per advert, per media and in total. A bid range, a target type and cost, and bookkeeping fields
 * complete it. The class only stores values. The state codes and the plan-count limit are public
 * statics for callers to check against.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class AdvertSupportPlanDto implements Serializable{
    /**
     * These are boxed Integer constants, so compare planState with equals. Using == on Integer
     * only matches the same object, which a deserialized or separately boxed value need not be.
     */
    public static final Integer STATE_ENABLE = 1;
    public static final Integer STATE_SUSPEND = 2;
    public static final Integer STATE_FINISHED = 3;
    //扶持计划数量上限
    public static final Integer MAX_SUPPORT_PLAN_COUNT = 100;

    private Long id;
    private Long accountId;
    private String accountName;
    private Long advertId;
    private String advertName;
    private Integer advertiserType;
    /**
     * This field is meant to hold one of the STATE_ codes above, but the setter accepts any
     * Integer, including null.
     */
    private Integer planState;
    private Date dateStart;
    private Date dateEnd;
    /**
     * The list of hour periods and hourPeriodStr are independent fields; nothing in this class
     * derives one from the other or keeps them in step.
     */
    private List<AdvertSupportPlanHourPeriodDto> hourPeriod;
    private String hourPeriodStr;
    /**
     * The daily caps are Long here, while AdvertSupportConfigDTO uses Integer. Copying a value
     * from this class into a config needs a range check above Integer.MAX_VALUE (2147483647).
     */
    private Long upperDayAdvert;
    private Long upperDayMedia;
    private Long upperDaySum;
    /**
     * The bid bounds are Double here, unlike the BigDecimal bounds of the config DTOs. A value
     * like 0.1 carried through here becomes its nearest binary double.
     */
    private Double priceStart;
    private Double priceEnd;
    private Integer targetType;
    private Integer targetCost;
    private String operation;
    private Date modLastTime;
    private Integer abShunt;

    public Long getId() {
        return id;
    }
    public Long getAccountId() {
        return accountId;
    }
    public String getAccountName() {
        return accountName;
    }
    public Long getAdvertId() {
        return advertId;
    }
    public String getAdvertName() {
        return advertName;
    }
    public Integer getAdvertiserType() {
        return advertiserType;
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
    /**
     * This returns the stored list itself, so a caller that adds or removes periods changes this
     * DTO's plan too.
     */
    public List<AdvertSupportPlanHourPeriodDto> getHourPeriod() {
        return hourPeriod;
    }
    public String getHourPeriodStr() {
        return hourPeriodStr;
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
    public String getOperation() {
        return operation;
    }
    public Date getModLastTime() {
        return modLastTime;
    }
    public Integer getAbShunt() {
        return abShunt;
    }

    public void setId(Long id) {
        this.id = id;
    }
    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }
    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }
    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }
    public void setAdvertName(String advertName) {
        this.advertName = advertName;
    }
    public void setAdvertiserType(Integer advertiserType) {
        this.advertiserType = advertiserType;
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
    /**
     * The setter keeps the caller's list reference rather than a copy, so later changes to that
     * list show up in this DTO.
     */
    public void setHourPeriod(List<AdvertSupportPlanHourPeriodDto> hourPeriod) {
        this.hourPeriod = hourPeriod;
    }
    public void setHourPeriodStr(String hourPeriodStr) {
        this.hourPeriodStr = hourPeriodStr;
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
    public void setOperation(String operation) {
        this.operation = operation;
    }
    public void setModLastTime(Date modLastTime) {
        this.modLastTime = modLastTime;
    }
    public void setAbShunt(Integer abShunt) {
        this.abShunt = abShunt;
    }

}
