/*
 * Carries the full detail of one advert as a serializable bean: its advertiser, a plan, a coupon,
 * large and small image lists and two lists of tag codes. Every setter stores the reference it is
 * given and every getter returns that same reference, so a list changed after it is set also
 * changes what this object returns. Nothing is validated, and any field may be null.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class AdvertDetailDto implements Serializable {
    /**
     * Serialization matches a saved or sent instance to this class by this number, so changing it
     * makes objects serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Integer, so null is a valid value, distinct from 0.
     */
    public Integer getAbate() {
        return abate;
    }

    public void setAbate(Integer abate) {
        this.abate = abate;
    }

    /**
     * 削弱流量
     */
    private Integer abate;

    /**
     * 广告主ID
     */
    private Long advertiserId;

    /**
     * 广告主名称
     */
    private String advertiserName;

    private AdvertPlanDto advertPlan;

    private AdvertCouponDto advertCoupon;

    private List<ImageDto> largeImageList;

    private List<ImageDto> smallImageList;

    /**
     * Tag codes are held as plain strings with no format check; bannedTagNums below uses the same
     * string form.
     */
    private List<String> tagNums;

    private List<String> bannedTagNums;

    public Long getAdvertiserId() {
        return advertiserId;
    }

    public void setAdvertiserId(Long advertiserId) {
        this.advertiserId = advertiserId;
    }

    public List<ImageDto> getLargeImageList() {
        return largeImageList;
    }

    public void setLargeImageList(List<ImageDto> largeImageList) {
        this.largeImageList = largeImageList;
    }

    public List<ImageDto> getSmallImageList() {
        return smallImageList;
    }

    public void setSmallImageList(List<ImageDto> smallImageList) {
        this.smallImageList = smallImageList;
    }

    public List<String> getTagNums() {
        return tagNums;
    }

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
        // Reflection prints every instance field, and each nested DTO and list element through its
        // own toString.
        return ToStringBuilder.reflectionToString(this);
    }
}
