/*
 * Carries one candidate advert's ids, order id, fee, rate and prediction values, price factors and
 * rank as a flat serializable bean, and ObtainAdvertRsp.adxAdvertList holds a list of them. Every
 * field is boxed and starts null. Accessors neither check nor copy, so callers must test for null
 * before unboxing any value.
 */
package cn.com.tuia.advert.model;

import java.io.Serializable;

/**
 * An advert offered to an ADX, with its predictions and price.
 */
public class AdxLoadAdvertDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long advertId;
    private Long orientationId;
    private Long materialId;
    private String orderId;
    /**
     * fee is a whole-number Long here, whereas ObtainAdvertRsp.fee is a Double, so moving a value
     * between them needs an explicit conversion.
     */
    private Long fee;
    /**
     * ctr and preCtr are separate fields: setting one leaves the other unchanged, and nothing here
     * holds either to a range.
     */
    private Double ctr;
    private Double preCtr;
    private Double preCvr;
    private Double preArpu;
    private Double adjustPriceFactor;
    private Integer priceRiseMark;
    /**
     * rank is a boxed Integer, so sorting a list of these by unboxing getRank() throws
     * NullPointerException for any entry whose rank was never set.
     */
    private Integer rank;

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

    public Double getCtr() {
        return ctr;
    }

    public void setCtr(Double ctr) {
        this.ctr = ctr;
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

    public Double getPreArpu() {
        return preArpu;
    }

    public void setPreArpu(Double preArpu) {
        this.preArpu = preArpu;
    }

    public Double getAdjustPriceFactor() {
        return adjustPriceFactor;
    }

    public void setAdjustPriceFactor(Double adjustPriceFactor) {
        this.adjustPriceFactor = adjustPriceFactor;
    }

    public Integer getPriceRiseMark() {
        return priceRiseMark;
    }

    public void setPriceRiseMark(Integer priceRiseMark) {
        this.priceRiseMark = priceRiseMark;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }
}
