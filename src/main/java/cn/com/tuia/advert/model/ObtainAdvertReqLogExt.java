/*
 * Extends ObtainAdvertReq with the values kept for an order and its logs: orientation and material
 * ids, charge type, fees, discount, model and placement data, a dmp map, and media, page and
 * position ids. Because it is a request subclass, ObtainAdvertRsp.reqLogExt carries every
 * inherited request field along with these.
 */
package cn.com.tuia.advert.model;

import java.util.Map;

/**
 * An ad request with what the engine adds to it for the order and its logs.
 */
public class ObtainAdvertReqLogExt extends ObtainAdvertReq {

    private static final long serialVersionUID = 1L;

    private Long orientationId;
    private Long materialId;
    private String chargeType;
    /**
     * discountRate is a Double with no range check that stays null until set, so arithmetic on it
     * must handle null first.
     */
    private Double discountRate;
    /**
     * fee and aFee are both whole-number Longs stored separately. ObtainAdvertRsp.fee is a Double,
     * so copying needs an explicit conversion such as fee.doubleValue().
     */
    private Long fee;
    private Long aFee;
    private Integer effectiveMainType;
    private String info;
    private String model;
    private String priceSection;
    private Long putIndex;
    /**
     * dmp maps String keys to Object values, so readers must cast each value, and the map is
     * stored by reference, not copied.
     */
    private Map<String, Object> dmp;
    private String activityOrderId;
    /**
     * hour is a String distinct from the inherited time and timestamp, and nothing here derives
     * one from another.
     */
    private String hour;
    private Long mediaId;
    private Long pageId;
    private Long positionId;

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

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public Double getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(Double discountRate) {
        this.discountRate = discountRate;
    }

    public Long getFee() {
        return fee;
    }

    public void setFee(Long fee) {
        this.fee = fee;
    }

    /**
     * The lowercase letter after get and set means the JavaBeans property name derived from these
     * accessors is aFee, which matches the field.
     */
    public Long getaFee() {
        return aFee;
    }

    public void setaFee(Long aFee) {
        this.aFee = aFee;
    }

    public Integer getEffectiveMainType() {
        return effectiveMainType;
    }

    public void setEffectiveMainType(Integer effectiveMainType) {
        this.effectiveMainType = effectiveMainType;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getPriceSection() {
        return priceSection;
    }

    public void setPriceSection(String priceSection) {
        this.priceSection = priceSection;
    }

    public Long getPutIndex() {
        return putIndex;
    }

    public void setPutIndex(Long putIndex) {
        this.putIndex = putIndex;
    }

    public Map<String, Object> getDmp() {
        return dmp;
    }

    public void setDmp(Map<String, Object> dmp) {
        this.dmp = dmp;
    }

    public String getActivityOrderId() {
        return activityOrderId;
    }

    public void setActivityOrderId(String activityOrderId) {
        this.activityOrderId = activityOrderId;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public Long getMediaId() {
        return mediaId;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }

    public Long getPageId() {
        return pageId;
    }

    public void setPageId(Long pageId) {
        this.pageId = pageId;
    }

    public Long getPositionId() {
        return positionId;
    }

    public void setPositionId(Long positionId) {
        this.positionId = positionId;
    }
}
