/*
 * Holds one priced advert from a DSP. It carries its own id, the advert and advert order ids, the
 * DSP id, a Double fee, the price both as a String and as a Long decryptPrice, and landing, image
 * and show URLs. Nothing here computes decryptPrice from price, so whoever fills the bean sets
 * both.
 */
package cn.com.tuia.advert.model.dsp;

import java.io.Serializable;

/**
 * Price and creative of an ADX/DSP advert.
 */
public class AdxAdvertPriceDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Long advertId;
    /**
     * A Long, whereas the order ids in the request beans are Strings, so values passed between
     * them need conversion.
     */
    private Long advertOrderId;
    private Long dspId;
    /**
     * fee is a Double and decryptPrice is a Long; this class converts between neither them nor
     * price.
     */
    private Double fee;
    private String price;
    private Long decryptPrice;
    private String promoteUrl;
    private String imgUrl;
    /**
     * The three URLs are independent Strings with no format check, and any of them may be null.
     */
    private String showUrl;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getAdvertOrderId() {
        return advertOrderId;
    }

    public void setAdvertOrderId(Long advertOrderId) {
        this.advertOrderId = advertOrderId;
    }

    public Long getDspId() {
        return dspId;
    }

    public void setDspId(Long dspId) {
        this.dspId = dspId;
    }

    public Double getFee() {
        return fee;
    }

    public void setFee(Double fee) {
        this.fee = fee;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Long getDecryptPrice() {
        return decryptPrice;
    }

    public void setDecryptPrice(Long decryptPrice) {
        this.decryptPrice = decryptPrice;
    }

    public String getPromoteUrl() {
        return promoteUrl;
    }

    public void setPromoteUrl(String promoteUrl) {
        this.promoteUrl = promoteUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getShowUrl() {
        return showUrl;
    }

    public void setShowUrl(String showUrl) {
        this.showUrl = showUrl;
    }
}
