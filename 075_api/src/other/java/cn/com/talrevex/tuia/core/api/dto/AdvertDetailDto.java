/*
 * Bundles an advert's details for transfer: the advertiser's id and name, a nested plan and a
 * nested coupon object, the tag numbers the advert carries, the tag numbers it must not be served
 * under, and a reduction percentage. Getters and setters only pass references through. toString
 * prints every field by reflection, and it prints the nested plan and coupon through their own
 * toString.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 广告信息（包含企业、计划、标签、优惠券）
 */
public class AdvertDetailDto implements Serializable {
    /**
     * 序列化id
     */
    private static final long serialVersionUID = 1L;
    /**
     * 广告主id
     */
    private Long advertiserId;
    /**
     * 企业名称
     */
    private String advertiserName;
    /**
     * 计划
     */
    private AdvertPlanDto advertPlan;
    /**
     * 优惠券
     */
    private AdvertCouponDto advertCoupon;
    /**
     * 广告标签
     */
    private List<String> tagNums;
    /**
     * 广告不可投放标签
     */
    private List<String> bannedTagNums;

    /**
     * 减量百分比
     */
    private Integer abate;

    /**
     * Boxed Integer, so null means no reduction percentage was set; a caller that unboxes it to
     * int gets a NullPointerException on null.
     */
    public Integer getAbate() {
        return abate;
    }

    public void setAbate(Integer abate) {
        this.abate = abate;
    }

    public Long getAdvertiserId() {
        return advertiserId;
    }

    public void setAdvertiserId(Long advertiserId) {
        this.advertiserId = advertiserId;
    }

    public List<String> getTagNums() {
        return tagNums;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show through getTagNums; the same holds for bannedTagNums.
     */
    public void setTagNums(List<String> tagNums) {
        this.tagNums = tagNums;
    }

    public List<String> getBannedTagNums() {
        return bannedTagNums;
    }

    public void setBannedTagNums(List<String> bannedTagNums) {
        this.bannedTagNums = bannedTagNums;
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public void setAdvertiserName(String advertiserName) {
        this.advertiserName = advertiserName;
    }

    public AdvertPlanDto getAdvertPlan() {
        return advertPlan;
    }

    public void setAdvertPlan(AdvertPlanDto advertPlan) {
        this.advertPlan = advertPlan;
    }

    public AdvertCouponDto getAdvertCoupon() {
        return advertCoupon;
    }

    public void setAdvertCoupon(AdvertCouponDto advertCoupon) {
        this.advertCoupon = advertCoupon;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

}
