/*
 * Holds one support plan's account, advert, time window, price range, daily caps and target
 * settings as a mutable bean. Every accessor only reads or writes its own field. No method checks
 * that the fields agree with each other. Consistency, such as start before end or a state matching
 * the STATE_ constants, is left to whoever fills the object.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 扶持计划
 */
public class AdvertSupportPlanDto implements Serializable{
	
	//扶持计划状态值 
	
	//可用
	public static final  Integer STATE_ENABLE = 1;
	
	//暂停
	public static final Integer STATE_SUSPEND = 2 ;
	
	//关闭
	public static final Integer STATE_FINISHED = 3 ;

	private Long id ;
	
	private Long accountId ;

	private String accountName ;
	
	private Long advertId ;
	
	private String advertName ;
	
	private Integer advertiserType ;
	
	/**
	 * Nothing here limits this to the STATE_ constants above; the setter accepts any Integer,
	 * including null.
	 */
	private Integer planState ;
	
	/**
	 * Date is mutable and the getters and setters hand over the same reference, so changing a
	 * returned Date changes this plan's window too.
	 */
	private Date dateStart;
	
	private Date dateEnd ;
	
	/**
	 * The list and hourPeriodStr are stored separately; setting one never updates the other, so
	 * callers must keep both views in line.
	 */
	private List<AdvertSupportPlanHourPeriodDto> hourPeriod ;
	
	private String hourPeriodStr ;
	
	/**
	 * Daily caps are boxed Longs with no check, so null or a negative value is stored as given.
	 */
	private Long upperDayAdvert ;
	
	private Long upperDayMedia ;
	
	/**
	 * priceStart and priceEnd are never compared here; a start above the end is accepted without
	 * error.
	 */
	private Double priceStart ;
	
	private Double priceEnd ;
	
	private Integer targetType ;
	
	//优化目标：转化成本
	private Integer targetCost ;
	
	private String operation ;

	private Date modLastTime ;
	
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
	 * Returns the stored list itself, so adding to or removing from it changes this object's hour
	 * periods.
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
	 * Keeps the caller's list reference without copying, so later changes to that list show
	 * through this DTO.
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
