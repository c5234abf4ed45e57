/*
 * Carries one item's price, coupon, commission, title, sales and category data as plain fields,
 * filled either through the all-arguments constructor or through the no-argument constructor plus
 * setters. Prices and the commission rate stay as text and are never parsed here. Besides the
 * accessors, getFqcat_name(Long) turns a numeric category code into a Chinese label. It works only
 * on its argument and neither reads fqcat nor writes fqcat_name, so the stored name changes only
 * when a caller sets it.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.common.taobao;

public class HaoDankuItemOriginDto {
    private String itemprice;
    private String itemendprice;
    //优惠券url
    private String couponurl;
    private Long itemid;
    private String itempic;
    //佣金比例
    private String tkrates;

    //优惠券金额
    private Integer couponmoney;
    private String itemtitle;
    //销量
    private Integer itemsale;
    /**
     * Category code; the label lookup below accepts the same kind of value but is not tied to this
     * field.
     */
    private Long fqcat;
    private String fqcat_name;

    /**
     * Null becomes -1 and so falls through to the default "自定义"; codes 1 to 17 each have a fixed
     * label, for example 14 gives "其他".
     */
    public String getFqcat_name(Long fqcat) {
        // intValue narrows the long, so a value past the int range wraps first: 4294967297 becomes
        // 1 and is labelled "女装".
        int type = fqcat==null?-1:fqcat.intValue();
        switch (type) {
            case 1:
                return "女装";
            case 2:
                return "男装";
            case 3:
                return "内衣";
            case 4:
                return "美妆";
            case 5:
                return "配饰";
            case 6:
                return "鞋品";
            case 7:
                return "箱包";
            case 8:
                return "儿童";
            case 9:
                return "母婴";
            case 10:
                return "居家";
            case 11:
                return "美食";
            case 12:
                return "数码";
            case 13:
                return "家电";
            case 14:
                return "其他";
            case 15:
                return "车品";
            case 16:
                return "文体";
            case 17:
                return "宠物";
        }
        return "自定义";
    }

    /**
     * Stores every argument unchanged, including fqcat_name, which is not derived from fqcat, so
     * the two may disagree.
     */
    public HaoDankuItemOriginDto(String itemprice, String itemendprice, String couponurl, Long itemid, String itempic, String tkrates, Integer couponmoney, String itemtitle, Integer itemsale, Long fqcat, String fqcat_name) {
        this.itemprice = itemprice;
        this.itemendprice = itemendprice;
        this.couponurl = couponurl;
        this.itemid = itemid;
        this.itempic = itempic;
        this.tkrates = tkrates;
        this.couponmoney = couponmoney;
        this.itemtitle = itemtitle;
        this.itemsale = itemsale;
        this.fqcat = fqcat;
        this.fqcat_name = fqcat_name;
    }

    /**
     * Leaves every field null until setters run, so the Integer and Long getters can return null.
     */
    public HaoDankuItemOriginDto() {
    }

    public String getItemprice() {
        return this.itemprice;
    }

    public String getItemendprice() {
        return this.itemendprice;
    }

    public String getCouponurl() {
        return this.couponurl;
    }

    public Long getItemid() {
        return this.itemid;
    }

    public String getItempic() {
        return this.itempic;
    }

    public String getTkrates() {
        return this.tkrates;
    }

    public Integer getCouponmoney() {
        return this.couponmoney;
    }

    public String getItemtitle() {
        return this.itemtitle;
    }

    public Integer getItemsale() {
        return this.itemsale;
    }

    public Long getFqcat() {
        return this.fqcat;
    }

    public String getFqcat_name() {
        return this.fqcat_name;
    }

    public void setItemprice(String itemprice) {
        this.itemprice = itemprice;
    }

    public void setItemendprice(String itemendprice) {
        this.itemendprice = itemendprice;
    }

    public void setCouponurl(String couponurl) {
        this.couponurl = couponurl;
    }

    public void setItemid(Long itemid) {
        this.itemid = itemid;
    }

    public void setItempic(String itempic) {
        this.itempic = itempic;
    }

    public void setTkrates(String tkrates) {
        this.tkrates = tkrates;
    }

    public void setCouponmoney(Integer couponmoney) {
        this.couponmoney = couponmoney;
    }

    public void setItemtitle(String itemtitle) {
        this.itemtitle = itemtitle;
    }

    public void setItemsale(Integer itemsale) {
        this.itemsale = itemsale;
    }

    /**
     * Setting the code does not refresh fqcat_name; call getFqcat_name(Long) and set the result if
     * the label must match.
     */
    public void setFqcat(Long fqcat) {
        this.fqcat = fqcat;
    }

    public void setFqcat_name(String fqcat_name) {
        this.fqcat_name = fqcat_name;
    }
}
