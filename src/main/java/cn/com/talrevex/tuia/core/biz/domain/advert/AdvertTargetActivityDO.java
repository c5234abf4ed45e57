package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * activityIds packs several activity IDs into one comma-separated String. This class neither
 * splits nor validates it, so callers join and parse it themselves.
 */
public class AdvertTargetActivityDO extends BaseDO {

    private static final long serialVersionUID = -4288506755030266013L;

    /**
     * activity_ids	有逗号分隔的活动ID
     */
    private String            activityIds;

    /**
     * advert_id	广告id
     */
    private Long              advertId;

    /**
     * orient_pkg_id定向包id
     */
    private Long              orientPkgId;

    /**
     * @return the activityIds
     */
    public String getActivityIds() {
        return activityIds;
    }

    /**
     * @param activityIds the activityIds to set
     */
    public void setActivityIds(String activityIds) {
        this.activityIds = activityIds;
    }

    /**
     * @return the advertId
     */
    public Long getAdvertId() {
        return advertId;
    }

    /**
     * @param advertId the advertId to set
     */
    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    /**
     * @return the orientPkgId
     */
    public Long getOrientPkgId() {
        return orientPkgId;
    }

    /**
     * @param orientPkgId the orientPkgId to set
     */
    public void setOrientPkgId(Long orientPkgId) {
        this.orientPkgId = orientPkgId;
    }
}
