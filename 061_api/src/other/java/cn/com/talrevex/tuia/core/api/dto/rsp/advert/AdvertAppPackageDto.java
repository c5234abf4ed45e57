/*
 * Carries, for one advert, the orientation package it uses and the app package behind it, as
 * get/set properties with no logic of their own; callers fill it through the setters and read it
 * back, and nothing is validated or derived here.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.advert;

import java.io.Serializable;

/**
 * 广告定向应用包和定向包范围
 */
public class AdvertAppPackageDto implements Serializable {

    /**
     * Every field is a boxed type, so each reads as null until its setter has been called.
     */
    private Long advertId;

    private Long advertOrientationPackageId;

    private Long appPackageId;

    private String appPackageName;

    private String appPackageDescription;

    /**
     * appCount and appIds are set independently and this class never derives one from the other,
     * so whoever fills it must keep the count in step with the ids string.
     */
    private Integer appCount;

    private String appIds;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getAdvertOrientationPackageId() {
        return advertOrientationPackageId;
    }

    public void setAdvertOrientationPackageId(Long advertOrientationPackageId) {
        this.advertOrientationPackageId = advertOrientationPackageId;
    }

    public Long getAppPackageId() {
        return appPackageId;
    }

    public void setAppPackageId(Long appPackageId) {
        this.appPackageId = appPackageId;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public String getAppPackageDescription() {
        return appPackageDescription;
    }

    public void setAppPackageDescription(String appPackageDescription) {
        this.appPackageDescription = appPackageDescription;
    }

    public Integer getAppCount() {
        return appCount;
    }

    public void setAppCount(Integer appCount) {
        this.appCount = appCount;
    }

    public String getAppIds() {
        return appIds;
    }

    public void setAppIds(String appIds) {
        this.appIds = appIds;
    }

}
