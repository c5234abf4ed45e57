/*
 * Serializable bean for one advert served directly to an ADX or SDK. It holds the advert,
 * orientation, material, idea and unit ids, the order id, fee and bid, predicted rates and price
 * factor, the landing, deep link and download URLs, and the SDK and app info.
 */
package cn.com.tuia.advert.model;

import java.io.Serializable;

/**
 * An advert served directly to an ADX or SDK.
 */
public class AdxDirectAdvertDto implements Serializable {

    /**
     * Fixed serial version, so compatible field changes stay readable in serialized form.
     */
    private static final long serialVersionUID = 1L;

    private Long advertId;
    private Long orientationId;
    private Long materialId;
    private String orderId;
    private Long ideaId;
    private Long unitId;
    /**
     * fee and bidPrice are separate boxed Longs. The class neither derives one from the other nor
     * checks how they relate, so the producer must set both.
     */
    private Long fee;
    private Long bidPrice;
    /**
     * The predicted rates and the price factor are boxed Doubles, so unset values are null. Check
     * them before arithmetic, because unboxing a null throws a NullPointerException.
     */
    private Double preCtr;
    private Double preCvr;
    private Double adjustPriceFactor;
    /**
     * promoteUrl, promoteDeepLink and appDownloadUrl are independent, and nothing here requires
     * any of them to be set.
     */
    private String promoteUrl;
    private String promoteDeepLink;
    private String appDownloadUrl;
    /**
     * AdvertSdkDto resolves to this package's subclass, not the core API class, so only instances
     * of that subclass can be set here.
     */
    private AdvertSdkDto advertSdkDto;
    /**
     * Nested objects are stored by reference, with no copy on set or get.
     */
    private AdvertAppInfoDto advertAppInfoDto;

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

    public Long getIdeaId() {
        return ideaId;
    }

    public void setIdeaId(Long ideaId) {
        this.ideaId = ideaId;
    }

    public Long getUnitId() {
        return unitId;
    }

    public void setUnitId(Long unitId) {
        this.unitId = unitId;
    }

    public Long getFee() {
        return fee;
    }

    public void setFee(Long fee) {
        this.fee = fee;
    }

    public Long getBidPrice() {
        return bidPrice;
    }

    public void setBidPrice(Long bidPrice) {
        this.bidPrice = bidPrice;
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

    public Double getAdjustPriceFactor() {
        return adjustPriceFactor;
    }

    public void setAdjustPriceFactor(Double adjustPriceFactor) {
        this.adjustPriceFactor = adjustPriceFactor;
    }

    public String getPromoteUrl() {
        return promoteUrl;
    }

    public void setPromoteUrl(String promoteUrl) {
        this.promoteUrl = promoteUrl;
    }

    public String getPromoteDeepLink() {
        return promoteDeepLink;
    }

    public void setPromoteDeepLink(String promoteDeepLink) {
        this.promoteDeepLink = promoteDeepLink;
    }

    public String getAppDownloadUrl() {
        return appDownloadUrl;
    }

    public void setAppDownloadUrl(String appDownloadUrl) {
        this.appDownloadUrl = appDownloadUrl;
    }

    public AdvertSdkDto getAdvertSdkDto() {
        return advertSdkDto;
    }

    public void setAdvertSdkDto(AdvertSdkDto advertSdkDto) {
        this.advertSdkDto = advertSdkDto;
    }

    public AdvertAppInfoDto getAdvertAppInfoDto() {
        return advertAppInfoDto;
    }

    public void setAdvertAppInfoDto(AdvertAppInfoDto advertAppInfoDto) {
        this.advertAppInfoDto = advertAppInfoDto;
    }
}
