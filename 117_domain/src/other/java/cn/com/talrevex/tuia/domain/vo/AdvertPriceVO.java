/*
 * Carries an advert's pricing inputs (fee, charge type, orientation package id and type, daily
 * budget, time periods, app limit and activity types), gives them a natural order, and looks up
 * the period active now. Each constructor fills only some fields, and the rest stay null until a
 * setter is called. compareTo sorts by fee, then orientation package id, then charge type, so a
 * sorted list puts the lowest fee first. gainPeriods reads the periods list and the system clock,
 * and toString dumps every field by reflection.
 */
package cn.com.talrevex.tuia.domain.vo;

import cn.com.talrevex.tuia.domain.dataobject.AdvertPlanPeriodDO;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.joda.time.DateTime;
import org.springframework.util.StringUtils;

public class AdvertPriceVO implements Comparable<AdvertPriceVO>{

    private Long advertId;

    private Long advertOrientationPackageId;

    private Long fee;
    
    private Integer chargeType;

    private Long budgetPerDay;

    private List<AdvertPlanPeriodDO> periods;

    private Integer packageType;

    private Integer targetAppLimit;

    private List<String> activityType;

    /**
     * Used when the ids are known; periods stays null, so gainPeriods returns null until
     * setPeriods is called.
     */
    public AdvertPriceVO(Long advertId,Long advertOrientationPackageId,Long fee,Integer chargeType,Integer packageType){
    	this.advertId=advertId;
    	this.advertOrientationPackageId=advertOrientationPackageId;
    	this.fee=fee;
    	this.chargeType=chargeType;
    	this.packageType=packageType;
    }
    
    /**
     * Leaves both ids and chargeType null; compareTo unboxes advertOrientationPackageId whenever
     * fees tie, so it needs that id to be non-null in that case.
     */
    public AdvertPriceVO(List<AdvertPlanPeriodDO> periods, Long fee){
    	this.fee=fee;
    	this.periods=periods;
    }
    
    public AdvertPriceVO(List<AdvertPlanPeriodDO> periods, Long fee,Integer chargeType){
    	this.fee=fee;
    	this.periods=periods;
    	this.chargeType=chargeType;
    }
    
    public Long getBudgetPerDay() {
        return budgetPerDay;
    }

    public void setBudgetPerDay(Long budgetPerDay) {
        this.budgetPerDay = budgetPerDay;
    }

    public List<String> getActivityType() {
        return activityType;
    }

    public void setActivityType(List<String> activityType) {
        this.activityType = activityType;
    }

    public Integer getTargetAppLimit() {
        return targetAppLimit;
    }

    public void setTargetAppLimit(Integer targetAppLimit) {
        this.targetAppLimit = targetAppLimit;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getAdvertOrientationPackageId() {
        return advertOrientationPackageId;
    }

    public void setAdvertOrientationPackageId(Long advertOrientationPackageId) {
        this.advertOrientationPackageId = advertOrientationPackageId;
    }

    public Long getFee() {
        return fee;
    }

    public void setFee(Long fee) {
        this.fee = fee;
    }

    public List<AdvertPlanPeriodDO> getPeriods() {
        return periods;
    }

    public void setPeriods(List<AdvertPlanPeriodDO> periods) {
        this.periods = periods;
    }

    public Integer getPackageType() {
        return packageType;
    }

    public void setPackageType(Integer packageType) {
        this.packageType = packageType;
    }

    /**
     * Returns the first period, in list order, whose start is at or before the current local time
     * and whose end is after it, or null if none matches or periods is null. Hours like "09:30"
     * lose their colon and are compared as integers: at 10:15 the clock gives 1015, and a 09:30 to
     * 12:00 period gives 930 and 1200, so it matches. A period whose end is not above its start,
     * such as 22:00 to 02:00, matches no time, and non-numeric hours throw NumberFormatException.
     */
    public AdvertPlanPeriodDO gainPeriods(){
        if(periods == null){
            return null;
        }
        DateTime dateTime = new DateTime(new Date());
        for(AdvertPlanPeriodDO period:periods){
            // Periods missing either bound are skipped rather than treated as open-ended.
            if(StringUtils.isEmpty(period.getEndHour()) || StringUtils.isEmpty(period.getStartHour())){
                continue;
            }
            String startHour = period.getStartHour().replaceAll(":","");
            String endHour = period.getEndHour().replaceAll(":","");
            // Current time as HHmm read as a number, e.g. 09:05 becomes 905, so it compares
            // directly with the colon-stripped hours.
            int dt = Integer.parseInt(dateTime.toString("HHmm"));
            int sh = Integer.parseInt(startHour);
            int eh = Integer.parseInt(endHour);
            // Start is inclusive and end exclusive, so at 12:00 a period ending at 12:00 no longer
            // matches and one starting at 12:00 does.
            if(dt>=sh && dt<eh){
                return period;
            }
        }
        return null;
    }

	public Integer getChargeType() {
		return chargeType;
	}

    /**
     * Ascending by fee, then by orientation package id; on a full tie, by charge type only when
     * both sides have one, otherwise equal. Fees 100 and 200 give -1, and equal fees with package
     * ids 7 and 3 give 1. Fee is always unboxed, so it must be non-null here.
     */
    @Override
    public int compareTo(AdvertPriceVO o) {
        int ret = Long.compare(fee,o.getFee());
        if(ret==0){
            ret = Long.compare(advertOrientationPackageId,o.getAdvertOrientationPackageId());
        }
        if(ret==0){
        	if(chargeType!=null && o.getChargeType()!=null){
        		return Integer.compare(chargeType, o.getChargeType());
        	}else{
        		return 0;
        	}
        }
        return ret;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
