/*
 * Gathers an advert's targeting and budget settings for a traffic estimate: device, network,
 * operator and platform lists, region and sex strings, an age range, delivery periods, flow
 * limits, bound apps, charge type, fee and daily budget. The nested period and limit-flow types
 * carry their own fields. This bean only stores and returns everything, so an estimate reads the
 * lists exactly as the caller built them.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, Java derives one from the class structure, so adding or
 * renaming a field changes it and prevents reading forms serialized before the change.
 */
public class ReqAdvertFlowEstimate implements Serializable{

	private Long advertId;
	// 广告id
    private List<String> couponLimits;
	// 优惠券类型 
    private List<ReqAdvertFlowEstimateLimitFlow> limitFlow; 
    // 流量限制情况
    private List<String> mobileTypes;
    //　定向－机型
    private List<String> networkType; 
    // 定向－网络类型
    private List<String> operators; 
    // 定向－运营商
    private List<ReqAdvertFlowEstimatePeriod> periods;
    // 投放时段
    private List<String> platform; 
    //　定向－平台
    private String regionIds; 
    // 定向－地域ID
    private String sex; 
    //　定向－性别
    private Integer startAgeRegion;
    // 开始年龄
    private Integer endAgeRegion;
    // 结束年龄
    private Integer chargeType;
    // 计费类型
	private List<Integer> bindApp;
	// 绑定app
    private Integer fee;
    // 消耗单价
	private String bannedTagNums;
	// 广告主标签
    private Integer orientationBudgetPerDay;  
    // 单日预算（分）
    private Boolean isAfee;
    // 是否支持广告搜索
    
	public Long getAdvertId() {
		return advertId;
	}
	public void setAdvertId(Long advertId) {
		this.advertId = advertId;
	}
	public String getBannedTagNums() {
		return bannedTagNums;
	}
	public void setBannedTagNums(String bannedTagNums) {
		this.bannedTagNums = bannedTagNums;
	}
	/**
	 * Unlike the other targeting lists, which hold strings, this list holds Integer values.
	 */
	public List<Integer> getBindApp() {
		return bindApp;
	}
	public void setBindApp(List<Integer> bindApp) {
		this.bindApp = bindApp;
	}
	public Integer getChargeType() {
		return chargeType;
	}
	public void setChargeType(Integer chargeType) {
		this.chargeType = chargeType;
	}
	public List<String> getCouponLimits() {
		return couponLimits;
	}
	public void setCouponLimits(List<String> couponLimits) {
		this.couponLimits = couponLimits;
	}
	/**
	 * The two age bounds are separate nullable fields: nothing keeps the start at or below the
	 * end, and a null bound throws NullPointerException when it is unboxed for int arithmetic.
	 */
	public Integer getEndAgeRegion() {
		return endAgeRegion;
	}
	public void setEndAgeRegion(Integer endAgeRegion) {
		this.endAgeRegion = endAgeRegion;
	}
	public Integer getFee() {
		return fee;
	}
	public void setFee(Integer fee) {
		this.fee = fee;
	}
	/**
	 * Bean introspection names this Boolean property isAfee after the get prefix, so renaming the
	 * method changes the property name that getter-based mappers use.
	 */
	public Boolean getIsAfee() {
		return isAfee;
	}
	public void setIsAfee(Boolean isAfee) {
		this.isAfee = isAfee;
	}
	/**
	 * Returns the caller's list itself, so adding to it alters this request; null means no list
	 * was set, which differs from an empty list.
	 */
	public List<ReqAdvertFlowEstimateLimitFlow> getLimitFlow() {
		return limitFlow;
	}
	public void setLimitFlow(List<ReqAdvertFlowEstimateLimitFlow> limitFlow) {
		this.limitFlow = limitFlow;
	}
	public List<String> getMobileTypes() {
		return mobileTypes;
	}
	public void setMobileTypes(List<String> mobileTypes) {
		this.mobileTypes = mobileTypes;
	}
	public List<String> getNetworkType() {
		return networkType;
	}
	public void setNetworkType(List<String> networkType) {
		this.networkType = networkType;
	}
	public List<String> getOperators() {
		return operators;
	}
	public void setOperators(List<String> operators) {
		this.operators = operators;
	}
	/**
	 * An Integer caps the daily budget at 2147483647, so no larger budget can be set here.
	 */
	public Integer getOrientationBudgetPerDay() {
		return orientationBudgetPerDay;
	}
	public void setOrientationBudgetPerDay(Integer orientationBudgetPerDay) {
		this.orientationBudgetPerDay = orientationBudgetPerDay;
	}
	public List<ReqAdvertFlowEstimatePeriod> getPeriods() {
		return periods;
	}
	public void setPeriods(List<ReqAdvertFlowEstimatePeriod> periods) {
		this.periods = periods;
	}
	public List<String> getPlatform() {
		return platform;
	}
	public void setPlatform(List<String> platform) {
		this.platform = platform;
	}
	/**
	 * All region IDs share this single String, unlike the list-typed targeting fields.
	 */
	public String getRegionIds() {
		return regionIds;
	}
	public void setRegionIds(String regionIds) {
		this.regionIds = regionIds;
	}
	public String getSex() {
		return sex;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public Integer getStartAgeRegion() {
		return startAgeRegion;
	}
	public void setStartAgeRegion(Integer startAgeRegion) {
		this.startAgeRegion = startAgeRegion;
	}
    
}
