/*
 * Links one advert to an orientation package and an app package by their ids. The class only
 * stores the three ids and adds no checks.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * 广告包广告对应关系，Table:ADVERT_APP_PACKAGE ,包含两类运营包和第三方包 
 */
public class AdvertAppPackageDO extends BaseDO{
    
    /** 
     * 广告id
     */ 
    private Long advertId;
    
    /**
     * 关联GEN_ORIENTATION_PACKAGE表
     */
    private Long orientationPackageId;
    
    /**
     * 关联GEN_APP_PACKAGE表
     */
    private Long appPackageId;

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

    /**
     * Either package id may be null, and nothing here requires both to be set or only one of them.
     */
    public Long getAppPackageId() {
        return appPackageId;
    }

    public void setAppPackageId(Long appPackageId) {
        this.appPackageId = appPackageId;
    }
    
}
