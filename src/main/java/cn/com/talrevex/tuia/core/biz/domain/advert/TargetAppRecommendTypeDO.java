/*
 * BaseDO bean that holds one recommend type code for an app under an advert and an orientation
 * package, with a plain getter and setter for each field.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * The recommend type of an app targeted by an advert's orientation package (table tb_target_app_recommend_type).
 */
public class TargetAppRecommendTypeDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    private Long orientationPackageId;

    private Long appId;

    /**
     * This is a boxed code with no range check. It may be null, so unbox it only after a null
     * check.
     */
    private Integer recommendType;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getOrientationPackageId() {
        return orientationPackageId;
    }

    public void setOrientationPackageId(Long orientationPackageId) {
        this.orientationPackageId = orientationPackageId;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Integer getRecommendType() {
        return recommendType;
    }

    public void setRecommendType(Integer recommendType) {
        this.recommendType = recommendType;
    }
}
