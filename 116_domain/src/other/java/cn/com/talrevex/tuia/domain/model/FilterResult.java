/*
 * Holds, for one ad request, the request attributes the filtering round works from and what that
 * round records: per-stage candidate counts, the chosen advert, plan, fee and charge type, and
 * rejected ids grouped by reason. Callers fill it through setters after one of the two
 * constructors. The only logic is addFilterId, which files each rejected id into advertListMap,
 * first under an advert or plan flag and then under its error code. Fields marked
 * @JSONField(serialize = false) hold lookup data such as reach caps and consumption records, and
 * fastjson leaves them out of its output. Type codes, the two flags and the strategy-point mapping
 * come from the FilterResultTypes parent.
 */
package cn.com.talrevex.tuia.domain.model;

import cn.com.talrevex.tuia.domain.dataobject.ConsumerInteractiveRecordDO;
import cn.com.talrevex.tuia.domain.flow.MediaList;
import cn.com.talrevex.tuia.domain.vo.AdvertFilterVO;
import cn.com.talrevex.tuia.domain.vo.ConsumerRecordVO;
import cn.com.tuia.advert.enums.PromoteSource;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

//投放引擎收到请求之后可能要进行一轮筛选 这个类用于包含参与筛选的所有参数 以及筛选结果
public class FilterResult extends FilterResultTypes {
	
	
	//引用数据
    private Long appId;
    /**
     * The request constructor copies this field and the id, IP, user-agent, slot and activity
     * fields from ObtainAdvertReq. Every other field keeps its default until a setter runs.
     */
    private Long consumerId;
    private Long putIndex;//投放轮次
    private String priceSection;

    private String orderId;

    private String ip;
    private String cityId;
    private Long activityId;
    /**
     * Copied from getUserAgent(), while ua below comes from getUa(). Nothing here derives one from
     * the other, so both may be set and may differ.
     */
    private String userAgent;
    private String ua;
    private String deviceId;
    private Long slotId;
    /**
     * The request constructor fills this from getActivitySceneType(). The activitySceneType Set
     * further down is a separate field, set only through its setter.
     */
    private Integer activityType; //活动场景
    private Integer activityUseType; //活动使用类型（领取 兑换）
    private Integer talrevexActivityType; //兑吧活动类型
    private Long talrevexActivityId; //兑吧活动id

    private String model;

    private String phoneBrand;//手机品牌
    private String phoneModelNum;//手机型号

    //过滤记录
    private Map<String,Object> logExtMap; //log_ext

    /**
     * These six counters are boxed Integers that stay null until set, so unboxing an unset one,
     * for example in arithmetic, throws NullPointerException.
     */
    private Integer validCnt; //不除订单和投放轮次（即初始数量）
    private Integer appUseableCnt; //不除订单和投放轮次（即appid在有适应计划初始可用数量）
    private Integer afterFilterCnt;  //limit和订单计划过滤
    private Integer afterActCnt; //订单计划过滤后（其中有几个因为活动过滤被排除）
    private Integer afterAppCnt; //由于订单限制和每日限制（同一广告一天只能出多少次之类的）投放轮次等原因被过滤
    private Integer sendEngineCnt; //自己定义的值（由于限额策略/ZTC/自适应等原因出的）

    /**
     * Holds whatever a caller passes to setResultCode; nothing in this class writes it.
     */
    private String resultCode; //竞价结果，收到的广告结果数量

    /**
     * A primitive, so it reads 0 until set. 0 matches none of the FilterResultTypes constants,
     * which start at 5.
     */
    private int type;
    private Long successId; //返回结果中的广告
    private Long planId; //投放计划id
    private Long advertOrderId; //广告展现的广告订单
    private Long targetPackageId;//定向包id
    private Long fee;//花费
    private String chargeType;//计费方式
    /**
     * Only the request constructor stamps it, as local time in yyyy-MM-dd HH:mm:ss form. After the
     * no-argument constructor it stays null.
     */
    private String time;

    private String strategyType;
    
    private Double preCtr;//智能助手精准推荐账户预估点击率
    
    private Double preCvr;//adx投放长尾预估转化率

    private Double arpuValue;// ARPU值

    private Integer finalLowArpu;//最终判定低arpu1=是，0=否

    /**
     * The outer key is FLAG_ADVERTS or FLAG_PLANS and the inner key is an error code. Each list
     * keeps rejected ids in the order addFilterId added them.
     */
    private Map<String,Map<String,List<Object>>> advertListMap;
    
    private Map<String, Object> dmpTagMap;



    /**
     * Both recommendation lists are null until their setters run; this class never creates them.
     */
    private List<RecommendOrient> recomAdIds; //推荐渠道
    private List<RecommendOrient> recomFreeAdIds;//精准推荐的渠道（免费资源）

    private Set<String> shieldMaterialTags;//素材标签屏蔽列表 不计费
    
    private String materialId;//当前请求的material id, 防止当前请求重复下发

    /**
     * Kept out of fastjson output, like every field annotated this way. It maps a Long id to an
     * Integer count and has no default, so it is null until setLimitAdvertTodayMap runs.
     */
    @JSONField(serialize = false)
    private Map<Long, Integer> limitAdvertTodayMap;//装载单日触达上限

    @JSONField(serialize = false)
    private Map<Long, Integer> allUserTimesMap;//装载全量触达上限

    /**
     * Also excluded from fastjson output. The ascending-time order stated beside it is not
     * enforced here, so the list must be sorted before it is set.
     */
    @JSONField(serialize = false)
    private List<ConsumerInteractiveRecordDO> todayConsumeList;//用户当天最新的广告反馈,按时间升序排列


    /**
     * Not computed from todayConsumeList, so the two agree only if the caller sets both
     * consistently.
     */
    @JSONField(serialize = false)
    private ConsumerRecordVO lastOfTodayConsumeRecord;//用户当天最新的广告反馈

    /**
     * 最新消耗记录
     */
    @JSONField(serialize = false)
    private ConsumerRecordVO hoursLastConsumeRecord;

    private Integer packageType;//产品包类型
    private Integer nezhaLaunchStatus;//哪吒投放指令0：禁投，1：散投，2：集中投放
    
    private Set<String> activitySceneType;

    private Integer supportStatus;
    
    private Integer supportWeightStatus;
    
    private Double supportWeight;
    

    public String getPriceType() {
		return priceType;
	}

	public void setPriceType(String priceType) {
		this.priceType = priceType;
	}

	private String brandName;

    private String priceType;

    
    /**
     * Accessors for nezhaFilterMap, which is declared further down and kept out of fastjson
     * output.
     */
    public Map<Long, AdvertFilterVO> getNezhaFilterMap() {
		return nezhaFilterMap;
	}

	public void setNezhaFilterMap(Map<Long, AdvertFilterVO> nezhaFilterMap) {
		this.nezhaFilterMap = nezhaFilterMap;
	}

	private String networkTypes;//网络类型

    private String operators;//运营商

    private String province;//省份

    private String city;//城市

    private String dynamicMaterial;//动态素材标签数组

    public static String NORMAL = "0";

    private Integer subtype;//0默认1来自APP激活获取页面，2来自APP亮屏次日获取页面,3来自前置红包,4来自广告包
    
    /**
     * Excluded from fastjson output and null until set, so check it for null before unboxing.
     */
    @JSONField(serialize = false)
    private Double smoothFactor;//平滑系数

    private String osVersion;//操作系统版本
    private PromoteSource promoteSource;//推广标识
    
    @JSONField(serialize = false)
    private Map<Long, AdvertFilterVO> nezhaFilterMap;//广告哪吒计划ID

    private Long accountId;//账户ID

    @JSONField(serialize = false)
    private Set<String> adxExpandOrientSet;//adx占比扩量定向

    private AdvBannedTag advBannedTag;//黑名单标签对象，存放：过滤管家厂商等广告标签

    @JSONField(serialize = false)
    private MediaList mediaWhiteList;//流量白名单，可以为null

    private Double adjustPriceFactor;//我方调价策略

    private String advertIds;

    @JSONField(serialize = false)
    private String newTradeName;



    
    public PromoteSource getPromoteSource() {
		return promoteSource;
	}

	public void setPromoteSource(PromoteSource promoteSource) {
		this.promoteSource = promoteSource;
	}

	public ConsumerRecordVO getHoursLastConsumeRecord() {
		return hoursLastConsumeRecord;
	}

	public void setHoursLastConsumeRecord(ConsumerRecordVO hoursLastConsumeRecord) {
		this.hoursLastConsumeRecord = hoursLastConsumeRecord;
	}

	public Double getSmoothFactor() {
        return smoothFactor;
    }

    public void setSmoothFactor(Double smoothFactor) {
        this.smoothFactor = smoothFactor;
    }

    public Double getPreCtr() {
		return preCtr;
	}

	public void setPreCtr(Double preCtr) {
		this.preCtr = preCtr;
	}

	public Double getPreCvr() {
		return preCvr;
	}

	public void setPreCvr(Double preCvr) {
		this.preCvr = preCvr;
	}

	public Integer getNezhaLaunchStatus() {
        return nezhaLaunchStatus;
    }

    public void setNezhaLaunchStatus(Integer nezhaLaunchStatus) {
        this.nezhaLaunchStatus = nezhaLaunchStatus;
    }

    public Set<String> getShieldMaterialTags() {
        // Returns a new empty HashSet when the field is null but does not store it. Callers never
        // get null, but anything added to that returned set is lost. Use setShieldMaterialTags to
        // attach a set that persists.
        return (shieldMaterialTags == null? new HashSet<>() : shieldMaterialTags);
    }

    public void setShieldMaterialTags(Set<String> shieldMaterialTags) {
        this.shieldMaterialTags = shieldMaterialTags;
    }

    public Long getTargetPackageId() {
		return targetPackageId;
	}

	public void setTargetPackageId(Long targetPackageId) {
		this.targetPackageId = targetPackageId;
	}

	public ConsumerRecordVO getLastOfTodayConsumeRecord() {
        return lastOfTodayConsumeRecord;
    }

    public void setLastOfTodayConsumeRecord(ConsumerRecordVO lastOfTodayConsumeRecord) {
        this.lastOfTodayConsumeRecord = lastOfTodayConsumeRecord;
    }

    public Map<Long, Integer> getAllUserTimesMap() {
        return allUserTimesMap;
    }

    public Map<String, Object> getDmpTagMap() {
		return dmpTagMap;
	}

	public void setDmpTagMap(Map<String, Object> dmpTagMap) {
		this.dmpTagMap = dmpTagMap;
	}

	public Integer getFinalLowArpu() {
		return finalLowArpu;
	}

	public void setFinalLowArpu(Integer finalLowArpu) {
		this.finalLowArpu = finalLowArpu;
	}

	public void setAllUserTimesMap(Map<Long, Integer> allUserTimesMap) {
        this.allUserTimesMap = allUserTimesMap;
    }

    public Integer getSubtype() {
        return subtype;
    }

    public void setSubtype(Integer subtype) {
        this.subtype = subtype;
    }

    /**
     * Defaults to "-1", which is none of the tag types listed beside it, so a request that was
     * never tagged reads "-1" rather than null.
     */
    private String mainType = "-1";//打标类型 12=传媒 3=效果 4=动态

    private Map<String,String> advertTradePackageTags;//订单打标记录


	public List<ConsumerInteractiveRecordDO> getTodayConsumeList() {
        return todayConsumeList;
    }

    public void setTodayConsumeList(List<ConsumerInteractiveRecordDO> todayConsumeList) {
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

    public Integer getSupportStatus() {
        return supportStatus;
    }

    public void setSupportStatus(Integer supportStatus) {
        this.supportStatus = supportStatus;
    }

	public Integer getSupportWeightStatus() {
		return supportWeightStatus;
	}

	public void setSupportWeightStatus(Integer supportWeightStatus) {
		this.supportWeightStatus = supportWeightStatus;
	}

	public Double getSupportWeight() {
		return supportWeight;
	}

	public void setSupportWeight(Double supportWeight) {
		this.supportWeight = supportWeight;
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

    private String linkParagraph;//url에 추가할 파라메타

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

    public Set<String> getActivitySceneType() {
        return activitySceneType;
    }

    public void setActivitySceneType(Set<String> activitySceneType) {
        this.activitySceneType = activitySceneType;
    }

    /**
     * Leaves advertListMap and logExtMap null. addFilterId creates advertListMap when needed, but
     * getLogExtMap returns null until setLogExtMap runs.
     */
    public FilterResult() {

    }

    /**
     * cityId comes as its own argument rather than from the request. The request must be non-null,
     * since a getter is called on it for every copied field.
     */
    public FilterResult(ObtainAdvertReq request, String cityId) {
        this.consumerId = request.getConsumerId();
        this.appId = request.getAppId();
        this.orderId = request.getOrderId();
        this.ip = request.getIp();
        this.cityId = cityId;
        this.activityId = request.getActivityId();
        this.userAgent = request.getUserAgent();
        this.slotId = request.getSlotId();
        // Both maps start empty here, so addFilterId and code writing log extras can add entries
        // without their own null checks.
        this.advertListMap = Maps.newHashMap();
        this.logExtMap = Maps.newHashMap();
        this.activityType = request.getActivitySceneType();
        this.activityUseType = request.getActivityUseType();
        this.talrevexActivityId = request.getTalrevexActivityId();
        this.talrevexActivityType = request.getTalrevexActivityType();
        this.ua = request.getUa();
        // A new SimpleDateFormat is built on each call. That class is not thread-safe, so sharing
        // one instance across requests would need synchronization.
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

    /**
     * Returns the live map, so entries put through it land in this object. It is null after the
     * no-argument constructor unless set.
     */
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
     * Overload of setType(int) that unboxes its argument, so passing null throws
     * NullPointerException.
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
     * Returns the live nested map, so changes made through it show up in this object and in what
     * addFilterId later extends.
     */
    public Map<String, Map<String, List<Object>>> getAdvertListMap() {
        return advertListMap;
    }

    public void setAdvertListMap(Map<String, Map<String, List<Object>>> advertListMap) {
        this.advertListMap = advertListMap;
    }

    /**
     * Records one rejected id under errorCode, expecting exactly one of orientationId and
     * advertId. An advertId alone goes under FLAG_ADVERTS and an orientationId alone goes under
     * FLAG_PLANS. For example, addFilterId("E1", null, 7L) followed by addFilterId("E1", null, 9L)
     * leaves {adverts={E1=[7, 9]}}. Ids are appended to a list, so adding the same id twice keeps
     * both copies.
     */
    public void addFilterId(String errorCode, Object orientationId, Long advertId) {
        // When the field is null, a fresh map is built here and attached by setAdvertListMap at
        // the end. This lets the first call work even after the no-argument constructor.
        Map<String, Map<String, List<Object>>> filterIds = getAdvertListMap();
        if (filterIds == null) {
            filterIds = Maps.newHashMap();
        }
        String flag = "";
        Object errorId = null;
        if (orientationId == null && advertId != null) {
            flag = FLAG_ADVERTS;
            errorId = advertId;
        } else if (orientationId != null && advertId == null) {
            flag = FLAG_PLANS;
            errorId = orientationId;
        }
        // If both ids or neither are given, neither branch above runs. The entry is then filed
        // under flag's initial value, with a null id in the list.
        Map<String, List<Object>> advertMap = filterIds.get(flag);
        if (advertMap == null) {
            advertMap = Maps.newHashMap();
        }
        List<Object> adverts = advertMap.get(errorCode);
        if (adverts == null) {
            adverts = Lists.newArrayList();
        }
        adverts.add(errorId);
        // These puts write back containers that may have just been created. When the containers
        // already existed, the puts store the same objects again and change nothing.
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

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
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

    public String getDynamicMaterial() {
        return dynamicMaterial;
    }

    public void setDynamicMaterial(String dynamicMaterial) {
        this.dynamicMaterial = dynamicMaterial;
    }

    public Map<String, String> getAdvertTradePackageTags() {
        return advertTradePackageTags;
    }

    public void setAdvertTradePackageTags(Map<String, String> advertTradePackageTags) {
        this.advertTradePackageTags = advertTradePackageTags;
    }

    public Double getAdjustPriceFactor() {
        return adjustPriceFactor;
    }

    public void setAdjustPriceFactor(Double adjustPriceFactor) {
        this.adjustPriceFactor = adjustPriceFactor;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public List<RecommendOrient> getRecomAdIds() {
        return recomAdIds;
    }

    public void setRecomAdIds(List<RecommendOrient> recomAdIds) {
        this.recomAdIds = recomAdIds;
    }

    public List<RecommendOrient> getRecomFreeAdIds() {
        return recomFreeAdIds;
    }

    public void setRecomFreeAdIds(List<RecommendOrient> recomFreeAdIds) {
        this.recomFreeAdIds = recomFreeAdIds;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Set<String> getAdxExpandOrientSet() {
        return adxExpandOrientSet;
    }

    public void setAdxExpandOrientSet(Set<String> adxExpandOrientSet) {
        this.adxExpandOrientSet = adxExpandOrientSet;
    }

    public AdvBannedTag getAdvBannedTag() {
        return advBannedTag;
    }

    public void setAdvBannedTag(AdvBannedTag advBannedTag) {
        this.advBannedTag = advBannedTag;
    }

    public MediaList getMediaWhiteList() {
        return mediaWhiteList;
    }

    public void setMediaWhiteList(MediaList mediaWhiteList) {
        this.mediaWhiteList = mediaWhiteList;
    }

}
