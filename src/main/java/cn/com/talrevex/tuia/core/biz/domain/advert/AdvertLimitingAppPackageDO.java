/*
 * Joins three ids (the advert, its orientation package and an app package) into one row over
 * BaseDO with hand-written accessors.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * An app package whose apps an advert's orientation package limits (table tb_advert_limiting_app_package).
 */
public class AdvertLimitingAppPackageDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    /**
     * Each row names one orientation package, so two packages of the same advert need separate
     * rows.
     */
    private Long orientPkgId;

    private Long appPackageId;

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

    public Long getAppPackageId() {
        return appPackageId;
    }

    public void setAppPackageId(Long appPackageId) {
        this.appPackageId = appPackageId;
    }
}
