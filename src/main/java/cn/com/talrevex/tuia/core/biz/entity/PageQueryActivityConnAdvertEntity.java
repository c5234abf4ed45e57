/*
 * Adds activity type, activity, advert and advertiser filters to the paging fields through plain
 * getters and setters.
 */
package cn.com.talrevex.tuia.core.biz.entity;

/**
 * A page of the adverts let into an activity, by activity type, activity, advert and advertiser.
 */
public class PageQueryActivityConnAdvertEntity extends BaseQueryEntity {

    /**
     * An Integer, while the id fields below are Longs, so values must be passed in the matching
     * boxed type.
     */
    private Integer activityTypeId;

    /**
     * Each filter is boxed and stays null until set; this class applies no defaults or checks.
     */
    private Long activityId;

    private Long advertId;

    private Long advertiserId;

    public Integer getActivityTypeId() {
        return activityTypeId;
    }

    public void setActivityTypeId(Integer activityTypeId) {
        this.activityTypeId = activityTypeId;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getAdvertiserId() {
        return advertiserId;
    }

    public void setAdvertiserId(Long advertiserId) {
        this.advertiserId = advertiserId;
    }
}
