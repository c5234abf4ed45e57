/*
 * Serializable carrier that links an advert id and an orientation package id to a set of activity
 * ids, with plain getters and setters and no validation.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;

/**
 * 广告定向营销活动对象
 */
public class AdvertTargetActivityDto implements Serializable{

    private static final long serialVersionUID = 7560236401659947321L;
    /**
     * 活动id
     */
    private String activityIds;

    /**
     * 广告id
     */
    private Long advertId;

    /**
     * 定向包id
     */
    private Long orientPkgId;

    //------------get/set-----------------

    public String getActivityIds() {
        return activityIds;
    }

    /**
     * Activity ids are held as one String, and nothing here splits or checks it, so the separator
     * and format are whatever sender and receiver agree on.
     */
    public void setActivityIds(String activityIds) {
        this.activityIds = activityIds;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getOrientPkgId() {
        return orientPkgId;
    }

    public void setOrientPkgId(Long orientPkgId) {
        this.orientPkgId = orientPkgId;
    }
}
