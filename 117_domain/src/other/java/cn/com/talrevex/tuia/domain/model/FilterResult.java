/*
 * Holds the state of one direct-advert request as it passes through filtering: the request's
 * identity (app, consumer, slot, activity, device), targeting attributes, stage counts, the chosen
 * result and the ids that were dropped. The request constructor copies fields from
 * ObtainDirectAdvertReq, creates empty log and filter maps and stamps the current time. After
 * that, callers fill in the rest through setters. addFilterId builds a two-level index in
 * advertListMap, keyed first by the FLAG_ADVERTS or FLAG_PLANS key inherited from
 * FilterResultTypes and then by error code. Fields marked JSONField(serialize = false) are skipped
 * when fastjson writes the object, so only the other fields appear in its JSON form.
 */
package cn.com.talrevex.tuia.domain.model;

import cn.com.talrevex.tuia.domain.dataobject.ConsumerDirectRecordDO;
import cn.com.tuia.advert.model.ObtainDirectAdvertReq;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 
 * @功能描述  过滤得到的结果集
 */
public class FilterResult extends FilterResultTypes {
	
	private Long appId;
	
	
	private Long consumerId;
	
	private Long putIndex;
	
	//品牌档次
	private String priceSection;
	
	private String orderId;
	
	private String ip;
	
	private String cityId;
	
	private Long activityId;
	
	private String userAgent;
	
	private String ua;
	
	private String deviceId;
	
	private Long slotId;
	
	private Integer activityType;
	
	private Integer activityUseType;
	
	private Integer talrevexActivityType;
	
	private Long talrevexActivityId;
	
	private String model;
	
	private String phoneBrand;
	
	private String phoneModelNum;
	
	/**
	 * Extra log fields. The request constructor starts this as an empty map, but the no-argument
	 * constructor leaves it null, so on that path it must be set before entries are added.
	 */
	private Map<String,Object> logExtMap;
	
	/**
	 * This count and the others below it are only stored through their setters; nothing in this
	 * class computes or checks them.
	 */
	private Integer validCnt;
	
	private Integer appUseableCnt;
	
	private Integer afterFilterCnt;
	
	//点石限额后的广告量
	private Integer afterActCnt;
	
	private Integer afterAppCnt;
	
	private Integer sendEngineCnt;
	
	private String resultCode;
	
	/**
	 * Being a primitive int, this reads 0 until set, and 0 is not one of the type codes in
	 * FilterResultTypes, which start at 1.
	 */
	private int type;
	
	private Long successId;
	
	private Long planId;
	
	private Long advertOrderId;
	
	private Long fee;
	
	private String chargeType;
	
	/**
	 * Filled only by the request constructor, as local time in yyyy-MM-dd HH:mm:ss; it stays null
	 * after the no-argument constructor unless set.
	 */
	private String time;
	
	private String strategyType;
	
	private Double arpuValue;
	
	/**
	 * Filtered ids indexed as flag (adverts or plans), then error code, then the ids dropped with
	 * that code, in call order with repeats kept.
	 */
	private Map<String, Map<String, List<Object>>> advertListMap;
	
	/**
	 * This field and the others marked serialize = false below are held in memory only and never
	 * appear in the fastjson output.
	 */
	@JSONField(serialize = false)
	private Map<Long, Integer> limitAdvertTodayMap;
	
	@JSONField(serialize = false)
	private Map<Long, Integer> allUserTimesMap;
	
	//消费记录集合
	@JSONField(serialize = false)
	private List<ConsumerDirectRecordDO> todayConsumeList;
	
	

	private Integer packageType;
	
	//广告主类型  "-1"代表没有此概念, "0"黑产  "1"非黑
	private String  mainType  =  "-1";		
	
	//品牌
	private String  brandName;
	
	//网络
	private String  networkTypes;
	
	//运营商
	private String  operators;
	
	//省份
	private String  province;
	//城市
	private String	city;
	//活动场景类型 0-不限，1-APP
	private List<String> activitySceneType;
	
	@JSONField(serialize = false)
	private Map<String,Object> dmpTagMap;
	/**
	 * The serialized string form, while dmpTagMap beside it is excluded from JSON.
	 */
	private String dmp;
	
	private String advertIds;
	
	@JSONField(serialize = false)
	private String newTradeName;
	
	public Map<String, Object> getDmpTagMap() {
		return dmpTagMap;
	}


	public void setDmpTagMap(Map<String, Object> dmpTagMap) {
		this.dmpTagMap = dmpTagMap;
	}


	public String getDmp() {
		return dmp;
	}


	public void setDmp(String dmp) {
		this.dmp = dmp;
	}


	public Map<Long, Integer> getAllUserTimesMap() {
		return allUserTimesMap;
	}


	public void setAllUserTimesMap(Map<Long, Integer> allUserTimesMap) {
		this.allUserTimesMap = allUserTimesMap;
	}


	private Map<String,String>  advertTradePackageTags;
	
	private String linkParagraph;//人群包翻译
	

	public List<ConsumerDirectRecordDO> getTodayConsumeList() {
		return todayConsumeList;
	}


	public void setTodayConsumeList(List<ConsumerDirectRecordDO> todayConsumeList) {
		this.todayConsumeList = todayConsumeList;
	}


	public String getMainType() {
		return mainType;
	}


	public void setMainType(String mainType) {
		this.mainType = mainType;
	}


	public Double getArpuValue() {
		return arpuValue;
	}


	public void setArpuValue(Double arpuValue) {
		this.arpuValue = arpuValue;
	}


	public String getNewTradeName() {
		return newTradeName;
	}


	public void setNewTradeName(String newTradeName) {
		this.newTradeName = newTradeName;
	}


	public String getLinkParagraph() {
		return linkParagraph;
	}


	public void setLinkParagraph(String linkParagraph) {
		this.linkParagraph = linkParagraph;
	}


	public String getAdvertIds() {
		return advertIds;
	}

	public void setAdvertIds(String advertIds) {
		this.advertIds = advertIds;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getPriceSection() {
		return priceSection;
	}

	public void setPriceSection(String priceSection) {
		this.priceSection = priceSection;
	}

	

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public List<String> getActivitySceneType() {
		return activitySceneType;
	}

	public void setActivitySceneType(List<String> activitySceneType) {
		this.activitySceneType = activitySceneType;
	}

	/**
	 * Leaves every field at its default: advertListMap, logExtMap and time stay null, and type is
	 * 0.
	 */
	public FilterResult() {
	}
	
	/**
	 * req must be non-null because every copied field is read from it. cityId comes from the
	 * caller rather than from the request, and deviceId, model, phone data and the counts stay
	 * null until set.
	 */
	public FilterResult(ObtainDirectAdvertReq req,String cityId){
		this.consumerId = req.getConsumerId();
		this.appId = req.getAppId();
		this.orderId = req.getOrderId();
		this.ip = req.getIp();
		this.cityId = cityId;
		this.activityId = req.getActivityId();
		this.userAgent = req.getUserAgent();
		this.slotId = req.getSlotId();
		this.advertListMap = Maps.newHashMap();
		this.logExtMap = Maps.newHashMap();
		// activityType takes the request's activity scene type.
		this.activityType = req.getActivitySceneType();
		this.activityUseType = req.getActivityUseType();
		this.talrevexActivityId = req.getTalrevexActivityId();
		this.talrevexActivityType = req.getTalrevexActivityType();
		this.ua = req.getUa();
		// A new SimpleDateFormat is built on each call because that class is not thread-safe, so a
		// shared instance could garble output under concurrent requests. It formats in the JVM
		// default time zone.
		this.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}
	
	
	
	public Long getPutIndex() {
		return putIndex;
	}

	public void setPutIndex(Long putIndex) {
		this.putIndex = putIndex;
	}

	public Long getAdvertOrderId() {
		return advertOrderId;
	}

	public void setAdvertOrderId(Long advertOrderId) {
		this.advertOrderId = advertOrderId;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public Long getFee() {
		return fee;
	}

	public void setFee(Long fee) {
		this.fee = fee;
	}

	public Long getSlotId() {
		return slotId;
	}

	public void setSlotId(Long slotId) {
		this.slotId = slotId;
	}

	public Long getConsumerId() {
		return consumerId;
	}

	public void setConsumerId(Long consumerId) {
		this.consumerId = consumerId;
	}

	public Long getActivityId() {
		return activityId;
	}

	public void setActivityId(Long activityId) {
		this.activityId = activityId;
	}

	public String getCityId() {
		return cityId;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public Long getAppId() {
		return appId;
	}

	public void setAppId(Long appId) {
		this.appId = appId;
	}

	public Long getSuccessId() {
		return successId;
	}

	public void setSuccessId(Long successId) {
		this.successId = successId;
	}

	public String getResultCode() {
		return resultCode;
	}

	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getStrategyType() {
		return strategyType;
	}

	public void setStrategyType(String strategyType) {
		this.strategyType = strategyType;
	}

	public String getChargeType() {
		return chargeType;
	}

	public void setChargeType(String chargeType) {
		this.chargeType = chargeType;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getUserAgent() {
		return userAgent;
	}

	public void setUserAgent(String userAgent) {
		this.userAgent = userAgent;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public Integer getActivityType() {
		return activityType;
	}

	public void setActivityType(Integer activityType) {
		this.activityType = activityType;
	}

	public Integer getActivityUseType() {
		return activityUseType;
	}

	public void setActivityUseType(Integer activityUseType) {
		this.activityUseType = activityUseType;
	}

	public Integer getTalrevexActivityType() {
		return talrevexActivityType;
	}

	public void setTalrevexActivityType(Integer talrevexActivityType) {
		this.talrevexActivityType = talrevexActivityType;
	}

	public Long getTalrevexActivityId() {
		return talrevexActivityId;
	}

	public void setTalrevexActivityId(Long talrevexActivityId) {
		this.talrevexActivityId = talrevexActivityId;
	}

	public Map<String, Object> getLogExtMap() {
		return logExtMap;
	}

	public void setLogExtMap(Map<String, Object> logExtMap) {
		this.logExtMap = logExtMap;
	}

	public Integer getValidCnt() {
		return validCnt;
	}

	public void setValidCnt(Integer validCnt) {
		this.validCnt = validCnt;
	}

	public Integer getAppUseableCnt() {
		return appUseableCnt;
	}

	public void setAppUseableCnt(Integer appUseableCnt) {
		this.appUseableCnt = appUseableCnt;
	}

	public Integer getAfterFilterCnt() {
		return afterFilterCnt;
	}

	public void setAfterFilterCnt(Integer afterFilterCnt) {
		this.afterFilterCnt = afterFilterCnt;
	}

	public Integer getAfterActCnt() {
		return afterActCnt;
	}

	public void setAfterActCnt(Integer afterActCnt) {
		this.afterActCnt = afterActCnt;
	}

	public Integer getAfterAppCnt() {
		return afterAppCnt;
	}

	public void setAfterAppCnt(Integer afterAppCnt) {
		this.afterAppCnt = afterAppCnt;
	}

	public Integer getSendEngineCnt() {
		return sendEngineCnt;
	}

	public void setSendEngineCnt(Integer sendEngineCnt) {
		this.sendEngineCnt = sendEngineCnt;
	}

	public Long getPlanId() {
		return planId;
	}

	public void setPlanId(Long planId) {
		this.planId = planId;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	/**
	 * Integer overload of setType; unboxing makes a null argument throw NullPointerException.
	 */
	public void setType(Integer type) {
		this.type = type;
	}

	public String getUa() {
		return ua;
	}

	public void setUa(String ua) {
		this.ua = ua;
	}

	/**
	 * Returns the live map, not a copy, so changes the caller makes show up in this object and in
	 * what addFilterId later extends.
	 */
	public Map<String, Map<String, List<Object>>> getAdvertListMap() {
		return advertListMap;
	}

	public void setAdvertListMap(
			Map<String, Map<String, List<Object>>> advertListMap) {
		this.advertListMap = advertListMap;
	}
	
	/**
	 * Appends one filtered id under its flag and errorCode, creating the outer map, inner map and
	 * list when missing, so it also works after the no-argument constructor left advertListMap
	 * null. Example: addFilterId("E1", null, 42L) twice, then addFilterId("E2", 7L, null), leaves
	 * adverts mapped to {E1=[42, 42]} and plans mapped to {E2=[7]}.
	 */
	public void addFilterId(String errorCode, Object orientationId, Long advertId){
		Map<String, Map<String, List<Object>>> filterIds = getAdvertListMap();
		if(filterIds == null){
			filterIds = Maps.newHashMap();
		}
		// An advert id alone selects FLAG_ADVERTS and an orientation id alone selects FLAG_PLANS.
		// When both or neither are given, flag stays empty and a null id is appended under that
		// empty key.
		String flag = "";
		Object errorId = null;
		if(orientationId == null && advertId != null){
			flag = FLAG_ADVERTS;
			errorId = advertId;
		}else if(orientationId != null && advertId == null){
			flag = FLAG_PLANS;
			errorId = orientationId;
		}
		
		Map<String, List<Object>> advertMap = filterIds.get(flag);
		if(advertMap == null){
			advertMap = Maps.newHashMap();
		}
		
		List<Object> adverts = advertMap.get(errorCode);
		if(adverts == null){
			adverts = Lists.newArrayList();
		}
		// The put calls below change nothing for entries that already existed and store the newly
		// created ones; setAdvertListMap attaches a freshly created outer map.
		adverts.add(errorId);
		advertMap.put(errorCode, adverts);
		filterIds.put(flag, advertMap);
		setAdvertListMap(filterIds);
	}

	public Map<Long, Integer> getLimitAdvertTodayMap() {
		return limitAdvertTodayMap;
	}

	public void setLimitAdvertTodayMap(Map<Long, Integer> limitAdvertTodayMap) {
		this.limitAdvertTodayMap = limitAdvertTodayMap;
	}

	public Integer getPackageType() {
		return packageType;
	}

	public void setPackageType(Integer packageType) {
		this.packageType = packageType;
	}

	public String getPhoneBrand() {
		return phoneBrand;
	}

	public void setPhoneBrand(String phoneBrand) {
		this.phoneBrand = phoneBrand;
	}

	public String getPhoneModelNum() {
		return phoneModelNum;
	}

	public void setPhoneModelNum(String phoneModelNum) {
		this.phoneModelNum = phoneModelNum;
	}

	public String getNetworkTypes() {
		return networkTypes;
	}

	public void setNetworkTypes(String networkTypes) {
		this.networkTypes = networkTypes;
	}

	public String getOperators() {
		return operators;
	}

	public void setOperators(String operators) {
		this.operators = operators;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public Map<String, String> getAdvertTradePackageTags() {
		return advertTradePackageTags;
	}

	public void setAdvertTradePackageTags(
			Map<String, String> advertTradePackageTags) {
		this.advertTradePackageTags = advertTradePackageTags;
	}
	
}
