package cn.com.tuia.advert.model;

import java.io.Serializable;

/**
 * An advert preloaded for an activity.
 */
public class ActPreAdvertDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long advertId;
    private String orderId;
    private String actMaterialUrl;
    private Long couponPrice;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getActMaterialUrl() {
        return actMaterialUrl;
    }

    public void setActMaterialUrl(String actMaterialUrl) {
        this.actMaterialUrl = actMaterialUrl;
    }

    public Long getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(Long couponPrice) {
        this.couponPrice = couponPrice;
    }
}
