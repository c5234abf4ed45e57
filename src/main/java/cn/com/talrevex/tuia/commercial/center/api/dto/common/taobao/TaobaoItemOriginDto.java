/*
 * Holds one item's final price, coupon click link, picture link, commission rate, coupon amount,
 * title, sales volume and top-level category as plain fields with matching getters and setters.
 * Values are kept exactly as passed in; nothing is parsed, checked or derived, so the category
 * name is whatever the caller supplies alongside the id.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.common.taobao;

public class TaobaoItemOriginDto {
    //最终价格(元)
    private String zk_final_price;
    //优惠券url
    private String coupon_click_url;
    private Long item_id;
    private String pict_url;
    //佣金比例
    private String commission_rate;

    //优惠券金额
    private Integer coupon_amount;
    private String title;
    //销量
    private Integer volume;
    /**
     * The category id and the name below are stored separately and never checked against each
     * other.
     */
    private Long level_one_category_id;
    private String level_one_category_name;

    /**
     * Copies each argument into the same-named field with no conversion, so nulls pass straight
     * through.
     */
    public TaobaoItemOriginDto(String zk_final_price, String coupon_click_url, Long item_id, String pict_url, String commission_rate, Integer coupon_amount, String title, Integer volume, Long level_one_category_id, String level_one_category_name) {
        this.zk_final_price = zk_final_price;
        this.coupon_click_url = coupon_click_url;
        this.item_id = item_id;
        this.pict_url = pict_url;
        this.commission_rate = commission_rate;
        this.coupon_amount = coupon_amount;
        this.title = title;
        this.volume = volume;
        this.level_one_category_id = level_one_category_id;
        this.level_one_category_name = level_one_category_name;
    }

    /**
     * All fields start null, including the Integer and Long ones, so callers must not unbox them
     * before they are set.
     */
    public TaobaoItemOriginDto() {
    }

    public String getZk_final_price() {
        return this.zk_final_price;
    }

    public String getCoupon_click_url() {
        return this.coupon_click_url;
    }

    public Long getItem_id() {
        return this.item_id;
    }

    public String getPict_url() {
        return this.pict_url;
    }

    public String getCommission_rate() {
        return this.commission_rate;
    }

    public Integer getCoupon_amount() {
        return this.coupon_amount;
    }

    public String getTitle() {
        return this.title;
    }

    public Integer getVolume() {
        return this.volume;
    }

    public Long getLevel_one_category_id() {
        return this.level_one_category_id;
    }

    public String getLevel_one_category_name() {
        return this.level_one_category_name;
    }

    /**
     * Takes the price as text; no numeric format is enforced.
     */
    public void setZk_final_price(String zk_final_price) {
        this.zk_final_price = zk_final_price;
    }

    public void setCoupon_click_url(String coupon_click_url) {
        this.coupon_click_url = coupon_click_url;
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

    /**
     * Null is accepted and stays distinct from a zero amount.
     */
    public void setCoupon_amount(Integer coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVolume(Integer volume) {
        this.volume = volume;
    }

    /**
     * Changing the id leaves level_one_category_name as it was.
     */
    public void setLevel_one_category_id(Long level_one_category_id) {
        this.level_one_category_id = level_one_category_id;
    }

    public void setLevel_one_category_name(String level_one_category_name) {
        this.level_one_category_name = level_one_category_name;
    }
}
