/*
 * Carries an advertiser's full advert configuration as one serializable bean: advertiser identity,
 * nested plan and coupon objects, a promotion type, a discount value, tag and banned-tag lists,
 * and several image lists. It holds no logic beyond plain accessors, so nothing checks values,
 * fills defaults or ties one field to another. Any field may stay null until it is set, and the
 * setters may be called in any order. Java serialization of an instance succeeds only when the
 * nested DTOs and the list implementations stored in it are themselves serializable.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 广告全部配置信息
 */
public class AdvertDetailDto implements Serializable {

    /**
     * Fixed serialVersionUID; any serialized form of this class is tied to this value, so changing
     * it breaks reading instances written before.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 广告主id
     */
    private Long advertiserId;
    /** 广告主名称*/
    private String advertiserName;
    /**
     *广告计划配置
     */
    private AdvertPlanDto advertPlan;

    /**
     *优惠券配置
     */
    private AdvertCouponDto advertCoupon;

    /**
     * 素材推广类型
     */
    private Integer promoteType;
    /**
     * 大图
     */
    private List<ImageDto> largeImageList;
    /**
     * 小图
     */
    private List<ImageDto> smallImageList;
    /**
     * 标签
     */
    private List<String> tagNums;
    /**
     * 禁止标签
     */
    private List<String> bannedTagNums;
    /**
     * 折扣
     */
    private Integer abate;

    /**
     * The numbered image lists from one to eleven are independent slots with the same type as the
     * large and small lists; nothing here links the number in a name to a list's length, to a
     * position or to any other field.
     */
    private List<ImageDto> oneImageList;

    private List<ImageDto> twoImageList;

    private List<ImageDto> threeImageList;

    private List<ImageDto> fourImageList;

    private List<ImageDto> fiveImageList;

    private List<ImageDto> sixImageList;

    private List<ImageDto> sevenImageList;

    private List<ImageDto> eightImageList;

    private List<ImageDto> nineImageList;

    private List<ImageDto> tenImageList;

    private List<ImageDto> elevenImageList;

    /**
     * Returns the boxed value, which is null until the setter is called; unboxing it into an int
     * at a call site throws NullPointerException in that case.
     */
    public Integer getPromoteType() {
        return promoteType;
    }

    public void setPromoteType(Integer promoteType) {
        this.promoteType = promoteType;
    }

    /**
     * Like promoteType, the discount is a nullable Integer with no range check, so zero, negative
     * or null values are stored exactly as passed.
     */
    public Integer getAbate() {
        return abate;
    }

    public void setAbate( Integer abate ) {
        this.abate = abate;
    }

    /**
     * The id is a boxed Long, so compare ids with equals and not ==, since == compares references
     * and autoboxing shares instances only for small values such as 5, not for values such as
     * 100000.
     */
    public Long getAdvertiserId() {
        return advertiserId;
    }

    public void setAdvertiserId( Long advertiserId ) {
        this.advertiserId = advertiserId;
    }

    public List<ImageDto> getLargeImageList() {
        return largeImageList;
    }

    /**
     * The setters store the list reference as given, so later changes to the caller's list show
     * through here, and the getters hand out the same list.
     */
    public void setLargeImageList( List<ImageDto> largeImageList ) {
        this.largeImageList = largeImageList;
    }

    public List<ImageDto> getSmallImageList() {
        return smallImageList;
    }

    public void setSmallImageList( List<ImageDto> smallImageList ) {
        this.smallImageList = smallImageList;
    }

    /**
     * Tag strings are kept as given; duplicates and null entries are not removed, and a null list
     * stays distinct from an empty one.
     */
    public List<String> getTagNums() {
        return tagNums;
    }

    public void setTagNums( List<String> tagNums ) {
        this.tagNums = tagNums;
    }

    public List<String> getBannedTagNums() {
        return bannedTagNums;
    }

    public void setBannedTagNums( List<String> bannedTagNums ) {
        this.bannedTagNums = bannedTagNums;
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public void setAdvertiserName( String advertiserName ) {
        this.advertiserName = advertiserName;
    }

    /**
     * Hands out the stored plan object itself, so changes made through the returned reference
     * alter this DTO as well.
     */
    public AdvertPlanDto getAdvertPlan() {
        return advertPlan;
    }

    public void setAdvertPlan( AdvertPlanDto advertPlan ) {
        this.advertPlan = advertPlan;
    }

    public AdvertCouponDto getAdvertCoupon() {
        return advertCoupon;
    }

    public void setAdvertCoupon( AdvertCouponDto advertCoupon ) {
        this.advertCoupon = advertCoupon;
    }

    @Override
    public String toString() {
        // Reflection prints every field, and nested DTOs and images are printed through their own
        // toString.
        return ToStringBuilder.reflectionToString(this);
    }

    public List<ImageDto> getOneImageList() {
        return oneImageList;
    }

    public void setOneImageList(List<ImageDto> oneImageList) {
        this.oneImageList = oneImageList;
    }

    public List<ImageDto> getTwoImageList() {
        return twoImageList;
    }

    public void setTwoImageList(List<ImageDto> twoImageList) {
        this.twoImageList = twoImageList;
    }

    public List<ImageDto> getThreeImageList() {
        return threeImageList;
    }

    public void setThreeImageList(List<ImageDto> threeImageList) {
        this.threeImageList = threeImageList;
    }

    public List<ImageDto> getFourImageList() {
        return fourImageList;
    }

    public void setFourImageList(List<ImageDto> fourImageList) {
        this.fourImageList = fourImageList;
    }

    public List<ImageDto> getFiveImageList() {
        return fiveImageList;
    }

    public void setFiveImageList(List<ImageDto> fiveImageList) {
        this.fiveImageList = fiveImageList;
    }

    public List<ImageDto> getSixImageList() {
        return sixImageList;
    }

    public void setSixImageList(List<ImageDto> sixImageList) {
        this.sixImageList = sixImageList;
    }

    public List<ImageDto> getSevenImageList() {
        return sevenImageList;
    }

    public void setSevenImageList(List<ImageDto> sevenImageList) {
        this.sevenImageList = sevenImageList;
    }

    public List<ImageDto> getEightImageList() {
        return eightImageList;
    }

    public void setEightImageList(List<ImageDto> eightImageList) {
        this.eightImageList = eightImageList;
    }

    public List<ImageDto> getNineImageList() {
        return nineImageList;
    }

    public void setNineImageList(List<ImageDto> nineImageList) {
        this.nineImageList = nineImageList;
    }

    public List<ImageDto> getTenImageList() {
        return tenImageList;
    }

    public void setTenImageList(List<ImageDto> tenImageList) {
        this.tenImageList = tenImageList;
    }

    /**
     * The eleventh list ends the numbered series; because each slot is its own field rather than
     * an entry in an array or map, adding another slot needs a new field and its own getter and
     * setter.
     */
    public List<ImageDto> getElevenImageList() {
        return elevenImageList;
    }

    public void setElevenImageList(List<ImageDto> elevenImageList) {
        this.elevenImageList = elevenImageList;
    }
}
