/*
 * Bean that gathers every attribute of one log event before it is sent. It holds advert,
 * orientation, material, app, slot and consumer ids; device and order ids; activity details;
 * charging data; request context such as ip, os and user agent; timing; the event type; and two
 * string maps of extras. All fields are nullable and unchecked with plain accessors, so the sender
 * decides which ones a given event type needs.
 */
package cn.com.tuia.advert.model;

import java.io.Serializable;
import java.util.Map;

/**
 * A click, exposure or launch log reported to the engine.
 */
public class SpmlogReq implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long advertId;
    private Long orientationId;
    private Long materialId;
    private Long appId;
    private Long slotId;
    private Long consumerId;
    /**
     * deviceId and orderId are Strings while the other ids are Longs, so they pass through in any
     * format without conversion.
     */
    private String deviceId;
    private String orderId;
    private Long activityId;
    /**
     * Held separately from orderId; one is never filled from the other here, so an event can carry
     * both order ids at once.
     */
    private String activityOrderId;
    private Integer activityUseType;
    /**
     * A String, unlike the Integer activityUseType beside it; both are stored without checks.
     */
    private String talrevexActivityType;
    private String adxMediaType;
    private String chargeType;
    /**
     * fee is a Long and discountRate is a Double. This class keeps them apart and never applies
     * the rate to the fee, so any discounted amount must be computed elsewhere.
     */
    private Long fee;
    private Double discountRate;
    private Integer effectiveMainType;
    private Integer clickPosition;
    private Integer deliveryType;
    private String flowSource;
    /**
     * A plain String with no format check, so IPv4 text, IPv6 text or anything else is stored as
     * given.
     */
    private String ip;
    private String os;
    /**
     * ua and userAgent are two separate fields. Setting one leaves the other unchanged, so readers
     * must know which one the sender filled.
     */
    private String ua;
    private String userAgent;
    private String priceSection;
    /**
     * time is free text and timestamp is a Long. Neither is derived from the other here, so the
     * two can disagree or be set on their own.
     */
    private String time;
    private Long timestamp;
    /**
     * A plain String, not an enum, so any event type value is accepted.
     */
    private String type;
    /**
     * Kept beside slotId as a separate id; nothing here sets one from the other.
     */
    private Long talrevexSlotId;
    /**
     * Both maps hold String values only, unlike the Object-valued logExtMap of the response beans,
     * so other values must be turned into text before they go in. Each map is shared by reference.
     */
    private Map<String, String> logExtMap;
    private Map<String, String> logExtExpMap;
    /**
     * Free-form text stored and returned unchanged.
     */
    private String info;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getOrientationId() {
        return orientationId;
    }

    public void setOrientationId(Long orientationId) {
        this.orientationId = orientationId;
    }

    public Long getMaterialId() {
        return materialId;
    }

    public void setMaterialId(Long materialId) {
        this.materialId = materialId;
    }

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

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public String getActivityOrderId() {
        return activityOrderId;
    }

    public void setActivityOrderId(String activityOrderId) {
        this.activityOrderId = activityOrderId;
    }

    public Integer getActivityUseType() {
        return activityUseType;
    }

    public void setActivityUseType(Integer activityUseType) {
        this.activityUseType = activityUseType;
    }

    public String getTalrevexActivityType() {
        return talrevexActivityType;
    }

    public void setTalrevexActivityType(String talrevexActivityType) {
        this.talrevexActivityType = talrevexActivityType;
    }

    public String getAdxMediaType() {
        return adxMediaType;
    }

    public void setAdxMediaType(String adxMediaType) {
        this.adxMediaType = adxMediaType;
    }

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public Long getFee() {
        return fee;
    }

    public void setFee(Long fee) {
        this.fee = fee;
    }

    public Double getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(Double discountRate) {
        this.discountRate = discountRate;
    }

    public Integer getEffectiveMainType() {
        return effectiveMainType;
    }

    public void setEffectiveMainType(Integer effectiveMainType) {
        this.effectiveMainType = effectiveMainType;
    }

    public Integer getClickPosition() {
        return clickPosition;
    }

    public void setClickPosition(Integer clickPosition) {
        this.clickPosition = clickPosition;
    }

    public Integer getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(Integer deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getFlowSource() {
        return flowSource;
    }

    public void setFlowSource(String flowSource) {
        this.flowSource = flowSource;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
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

    public String getPriceSection() {
        return priceSection;
    }

    public void setPriceSection(String priceSection) {
        this.priceSection = priceSection;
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

    public Long getTalrevexSlotId() {
        return talrevexSlotId;
    }

    public void setTalrevexSlotId(Long talrevexSlotId) {
        this.talrevexSlotId = talrevexSlotId;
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

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
