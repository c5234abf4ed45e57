/*
 * BaseDO bean for one white-list entry that lets an advert into an activity. It holds the activity
 * type id, activity id, advertiser id, advert id and the operator's name, each behind a plain
 * getter and setter.
 */
package cn.com.talrevex.tuia.core.biz.domain.advertiser;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * An advert let into an activity of a type, with its advertiser and who added it (table tb_activity_advert_whitelist).
 */
public class ActivityAdvertWhitelistDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Integer activityTypeId;

    private Long activityId;

    /**
     * advertiserId and advertId are stored separately; nothing here checks that the advert belongs
     * to that advertiser.
     */
    private Long advertiserId;

    private Long advertId;

    /**
     * Free text naming who added the entry; it is not validated.
     */
    private String operator;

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

    public Long getAdvertiserId() {
        return advertiserId;
    }

    public void setAdvertiserId(Long advertiserId) {
        this.advertiserId = advertiserId;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }
}
