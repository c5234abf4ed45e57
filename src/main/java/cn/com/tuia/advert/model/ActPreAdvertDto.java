/*
 * Serializable bean for one advert preloaded for an activity. It holds the advert and order ids,
 * activity material and thumbnail URLs, coupon price, titles, remark and validity bounds.
 */
package cn.com.tuia.advert.model;

import java.io.Serializable;

/**
 * An advert preloaded for an activity.
 */
public class ActPreAdvertDto implements Serializable {

    /**
     * Fixed so that compatible field changes keep older serialized forms readable under Java
     * serialization.
     */
    private static final long serialVersionUID = 1L;

    private Long advertId;
    /**
     * The order id is a String while the advert id is a Long, so the two are not interchangeable.
     */
    private String orderId;
    private String actMaterialUrl;
    /**
     * A boxed Long, so null means no coupon price was set. The class does no conversion of the
     * value.
     */
    private Long couponPrice;
    private String title;
    private String viceTitle;
    private String couponRemark;
    private String thumbnailPngUrl;
    /**
     * The validity bounds are plain strings with no parsing or ordering check, so a startValid
     * after endValid is not rejected here.
     */
    private String startValid;
    private String endValid;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getViceTitle() {
        return viceTitle;
    }

    public void setViceTitle(String viceTitle) {
        this.viceTitle = viceTitle;
    }

    public String getCouponRemark() {
        return couponRemark;
    }

    public void setCouponRemark(String couponRemark) {
        this.couponRemark = couponRemark;
    }

    public String getThumbnailPngUrl() {
        return thumbnailPngUrl;
    }

    public void setThumbnailPngUrl(String thumbnailPngUrl) {
        this.thumbnailPngUrl = thumbnailPngUrl;
    }

    public String getStartValid() {
        return startValid;
    }

    public void setStartValid(String startValid) {
        this.startValid = startValid;
    }

    public String getEndValid() {
        return endValid;
    }

    public void setEndValid(String endValid) {
        this.endValid = endValid;
    }
}
