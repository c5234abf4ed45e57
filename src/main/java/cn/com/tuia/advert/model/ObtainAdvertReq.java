/*
 * Carries every input of one ad request as a flat mutable bean. It holds the app, slot, consumer
 * and device ids, the activity context, network and device traits, candidate and blocked advert
 * lists, an algorithm request, and two string maps for log extras. All fields are boxed values or
 * references that start null, and the accessors only read and write them, so nothing here applies
 * a default, a check or a copy. DirectObtainAdvertReq and ObtainAdvertReqLogExt extend this class,
 * so any field added here also travels in those requests and in ObtainAdvertRsp.reqLogExt.
 */
package cn.com.tuia.advert.model;

import cn.com.talrevex.geo.api.dto.IpAreaDto;
import cn.com.talrevex.tuia.algo.engine.api.req.v4.AlgoExecuteReq;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Ad request of a media slot to the engine.
 */
public class ObtainAdvertReq implements Serializable {

    /**
     * Kept at 1L so that streams written before a compatible change, such as an added field, can
     * still be read; changing the type of an existing field breaks reading them.
     */
    private static final long serialVersionUID = 1L;

    private Long appId;
    private Long slotId;
    private Long consumerId;
    private String deviceId;
    /**
     * orderId and orderIds are stored separately: setting the list does not fill the single id,
     * nor the reverse, so a reader must know which one the caller set.
     */
    private String orderId;
    private List<String> orderIds;
    /**
     * advertId, directlyAdvertIdList and blockAdvertIds are set independently, and this class does
     * not remove blocked ids from the other two, so whoever reads them must apply the block list.
     */
    private Long advertId;
    private Long activityId;
    /**
     * This activity id and the type on the next line form a pair kept apart from activityId and
     * activityType; both pairs may be set together and nothing here reconciles them.
     */
    private Long talrevexActivityId;
    private Integer talrevexActivityType;
    private Integer activityType;
    private Integer activitySceneType;
    private Integer activityUseType;
    private Integer activityMaterialType;
    /**
     * activityTypeExt holds extra Integer type codes alongside the single activityType, and
     * because it is stored as given it may be null, empty or hold duplicates.
     */
    private List<Integer> activityTypeExt;
    private Integer actReceiveType;
    /**
     * actPre is a Boolean with three states: unboxing it in a condition throws
     * NullPointerException when it is unset, while Boolean.TRUE.equals(getActPre()) treats null as
     * false.
     */
    private Boolean actPre;
    private String adType;
    /**
     * advertCount is boxed, so null means the caller gave no count, and code that reads it as an
     * int must supply its own default.
     */
    private Integer advertCount;
    private Integer advertRecallScop;
    /**
     * adxLoadType, adxMediaType and adxSceneType are separate values, two Integers and a String,
     * each null until set.
     */
    private Integer adxLoadType;
    private Integer adxMediaType;
    private String adxSceneType;
    /**
     * The nested AlgoExecuteReq is held by reference, so any later change to that object is
     * visible through this request.
     */
    private AlgoExecuteReq algoExecuteReq;
    private List<String> appTags;
    private Long arpuVal;
    private List<Long> blockAdvertIds;
    private String cityId;
    private Integer deliveryType;
    private List<Long> directlyAdvertIdList;
    private Boolean dspCompare;
    private Long dspId;
    private String encourageOrderId;
    /**
     * flowTag is a String here but a Long in ObtainAdvertRsp, so carrying it over needs a parse:
     * "12" becomes 12L, and a non-numeric tag throws NumberFormatException.
     */
    private String flowTag;
    /**
     * ideaUnitList carries IdeaUnit pairs, and both this list and each inner unit list are stored
     * as given, not copied.
     */
    private List<IdeaUnit> ideaUnitList;
    /**
     * Setting ip does not look up or fill ipAreaDto; the two are set separately.
     */
    private String ip;
    private IpAreaDto ipAreaDto;
    private Integer isTage;
    private Integer netCarrier;
    private Integer netType;
    private String os;
    private String osVersion;
    /**
     * personCrowdType and personCrowdValue are separate boxed Integers, each null until set, and
     * nothing here requires one when the other is given.
     */
    private Integer personCrowdType;
    private Integer personCrowdValue;
    /**
     * preloadingMaterial is read through isPreloadingMaterial rather than a get method, and it
     * returns a boxed Boolean that may be null.
     */
    private Boolean preloadingMaterial;
    private Boolean proxy;
    private Integer replaceLowArpu;
    private String tag;
    /**
     * time is a String and timestamp a Long; they are separate fields with no conversion between
     * them, so each is set on its own.
     */
    private String time;
    private Long timestamp;
    private String type;
    /**
     * ua and userAgent are two separate String fields, so a reader that checks only one misses a
     * value set on the other.
     */
    private String ua;
    private String userAgent;
    private Integer videoSpecification;
    /**
     * Both log maps are String-to-String and held by reference. ObtainAdvertRsp.logExtMap takes
     * Object values, so entries moved there widen in type, and entries moved back need each value
     * turned into a String.
     */
    private Map<String, String> logExtMap;
    private Map<String, String> logExtExpMap;

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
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

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<String> getOrderIds() {
        return orderIds;
    }

    public void setOrderIds(List<String> orderIds) {
        this.orderIds = orderIds;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Long getTalrevexActivityId() {
        return talrevexActivityId;
    }

    public void setTalrevexActivityId(Long talrevexActivityId) {
        this.talrevexActivityId = talrevexActivityId;
    }

    public Integer getTalrevexActivityType() {
        return talrevexActivityType;
    }

    public void setTalrevexActivityType(Integer talrevexActivityType) {
        this.talrevexActivityType = talrevexActivityType;
    }

    public Integer getActivityType() {
        return activityType;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    public Integer getActivitySceneType() {
        return activitySceneType;
    }

    public void setActivitySceneType(Integer activitySceneType) {
        this.activitySceneType = activitySceneType;
    }

    public Integer getActivityUseType() {
        return activityUseType;
    }

    public void setActivityUseType(Integer activityUseType) {
        this.activityUseType = activityUseType;
    }

    public Integer getActivityMaterialType() {
        return activityMaterialType;
    }

    public void setActivityMaterialType(Integer activityMaterialType) {
        this.activityMaterialType = activityMaterialType;
    }

    public List<Integer> getActivityTypeExt() {
        return activityTypeExt;
    }

    public void setActivityTypeExt(List<Integer> activityTypeExt) {
        this.activityTypeExt = activityTypeExt;
    }

    public Integer getActReceiveType() {
        return actReceiveType;
    }

    public void setActReceiveType(Integer actReceiveType) {
        this.actReceiveType = actReceiveType;
    }

    public Boolean getActPre() {
        return actPre;
    }

    public void setActPre(Boolean actPre) {
        this.actPre = actPre;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public Integer getAdvertCount() {
        return advertCount;
    }

    public void setAdvertCount(Integer advertCount) {
        this.advertCount = advertCount;
    }

    public Integer getAdvertRecallScop() {
        return advertRecallScop;
    }

    public void setAdvertRecallScop(Integer advertRecallScop) {
        this.advertRecallScop = advertRecallScop;
    }

    public Integer getAdxLoadType() {
        return adxLoadType;
    }

    public void setAdxLoadType(Integer adxLoadType) {
        this.adxLoadType = adxLoadType;
    }

    public Integer getAdxMediaType() {
        return adxMediaType;
    }

    public void setAdxMediaType(Integer adxMediaType) {
        this.adxMediaType = adxMediaType;
    }

    public String getAdxSceneType() {
        return adxSceneType;
    }

    public void setAdxSceneType(String adxSceneType) {
        this.adxSceneType = adxSceneType;
    }

    public AlgoExecuteReq getAlgoExecuteReq() {
        return algoExecuteReq;
    }

    public void setAlgoExecuteReq(AlgoExecuteReq algoExecuteReq) {
        this.algoExecuteReq = algoExecuteReq;
    }

    public List<String> getAppTags() {
        return appTags;
    }

    public void setAppTags(List<String> appTags) {
        this.appTags = appTags;
    }

    public Long getArpuVal() {
        return arpuVal;
    }

    public void setArpuVal(Long arpuVal) {
        this.arpuVal = arpuVal;
    }

    public List<Long> getBlockAdvertIds() {
        return blockAdvertIds;
    }

    public void setBlockAdvertIds(List<Long> blockAdvertIds) {
        this.blockAdvertIds = blockAdvertIds;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public Integer getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(Integer deliveryType) {
        this.deliveryType = deliveryType;
    }

    public List<Long> getDirectlyAdvertIdList() {
        return directlyAdvertIdList;
    }

    public void setDirectlyAdvertIdList(List<Long> directlyAdvertIdList) {
        this.directlyAdvertIdList = directlyAdvertIdList;
    }

    public Boolean getDspCompare() {
        return dspCompare;
    }

    public void setDspCompare(Boolean dspCompare) {
        this.dspCompare = dspCompare;
    }

    public Long getDspId() {
        return dspId;
    }

    public void setDspId(Long dspId) {
        this.dspId = dspId;
    }

    public String getEncourageOrderId() {
        return encourageOrderId;
    }

    public void setEncourageOrderId(String encourageOrderId) {
        this.encourageOrderId = encourageOrderId;
    }

    public String getFlowTag() {
        return flowTag;
    }

    public void setFlowTag(String flowTag) {
        this.flowTag = flowTag;
    }

    public List<IdeaUnit> getIdeaUnitList() {
        return ideaUnitList;
    }

    public void setIdeaUnitList(List<IdeaUnit> ideaUnitList) {
        this.ideaUnitList = ideaUnitList;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public IpAreaDto getIpAreaDto() {
        return ipAreaDto;
    }

    public void setIpAreaDto(IpAreaDto ipAreaDto) {
        this.ipAreaDto = ipAreaDto;
    }

    public Integer getIsTage() {
        return isTage;
    }

    public void setIsTage(Integer isTage) {
        this.isTage = isTage;
    }

    public Integer getNetCarrier() {
        return netCarrier;
    }

    public void setNetCarrier(Integer netCarrier) {
        this.netCarrier = netCarrier;
    }

    public Integer getNetType() {
        return netType;
    }

    public void setNetType(Integer netType) {
        this.netType = netType;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public Integer getPersonCrowdType() {
        return personCrowdType;
    }

    public void setPersonCrowdType(Integer personCrowdType) {
        this.personCrowdType = personCrowdType;
    }

    public Integer getPersonCrowdValue() {
        return personCrowdValue;
    }

    public void setPersonCrowdValue(Integer personCrowdValue) {
        this.personCrowdValue = personCrowdValue;
    }

    public Boolean isPreloadingMaterial() {
        return preloadingMaterial;
    }

    public void setPreloadingMaterial(Boolean preloadingMaterial) {
        this.preloadingMaterial = preloadingMaterial;
    }

    public Boolean getProxy() {
        return proxy;
    }

    public void setProxy(Boolean proxy) {
        this.proxy = proxy;
    }

    public Integer getReplaceLowArpu() {
        return replaceLowArpu;
    }

    public void setReplaceLowArpu(Integer replaceLowArpu) {
        this.replaceLowArpu = replaceLowArpu;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUa() {
        return ua;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public Integer getVideoSpecification() {
        return videoSpecification;
    }

    public void setVideoSpecification(Integer videoSpecification) {
        this.videoSpecification = videoSpecification;
    }

    public Map<String, String> getLogExtMap() {
        return logExtMap;
    }

    public void setLogExtMap(Map<String, String> logExtMap) {
        this.logExtMap = logExtMap;
    }

    public Map<String, String> getLogExtExpMap() {
        return logExtExpMap;
    }

    public void setLogExtExpMap(Map<String, String> logExtExpMap) {
        this.logExtExpMap = logExtExpMap;
    }
}
