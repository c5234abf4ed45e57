/*
 * Mirrors one item record in raw form, with snake_case field and accessor names, so bean property
 * names derived from the getters keep the underscores. The final price and commission rate stay
 * strings, while the item id, coupon amount and sales volume are boxed numbers that may be null;
 * unlike the other item bean, this class is not Serializable.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.common.taobao;

public class TaobaoItemOriginDto {

    /**
     * Price is kept as unparsed text; turning it into a number is left to whoever reads it.
     */
    private String zk_final_price;
    private String click_url;
    private Long item_id;
    private String pict_url;
    private String commission_rate;
    /**
     * Whole-number coupon amount, unlike the decimal amounts in the other bean, so a fractional
     * value cannot be held.
     */
    private Integer coupon_amount;
    private String title;
    private Integer volume;

    public TaobaoItemOriginDto(String zk_final_price, String click_url, Long item_id, String pict_url, String commission_rate, Integer coupon_amount, String title, Integer volume) {
        this.zk_final_price = zk_final_price;
        this.click_url = click_url;
        this.item_id = item_id;
        this.pict_url = pict_url;
        this.commission_rate = commission_rate;
        this.coupon_amount = coupon_amount;
        this.title = title;
        this.volume = volume;
    }

    /**
     * Lets the object be created empty and filled through setters, since the eight-argument
     * constructor removes the implicit default.
     */
    public TaobaoItemOriginDto() {
    }

    public String getZk_final_price() {
        return zk_final_price;
    }

    public String getClick_url() {
        return click_url;
    }

    public Long getItem_id() {
        return item_id;
    }

    public String getPict_url() {
        return pict_url;
    }

    public String getCommission_rate() {
        return commission_rate;
    }

    public Integer getCoupon_amount() {
        return coupon_amount;
    }

    public String getTitle() {
        return title;
    }

    public Integer getVolume() {
        return volume;
    }

    public void setZk_final_price(String zk_final_price) {
        this.zk_final_price = zk_final_price;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public void setItem_id(Long item_id) {
        this.item_id = item_id;
    }

    public void setPict_url(String pict_url) {
        this.pict_url = pict_url;
    }

    public void setCommission_rate(String commission_rate) {
        this.commission_rate = commission_rate;
    }

    public void setCoupon_amount(Integer coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVolume(Integer volume) {
        this.volume = volume;
    }
}
