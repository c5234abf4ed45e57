/*
 * Describes one app package attached to an advert's orientation package: the advert, orientation
 * package and app package ids, the package name and description, an app count, and the app ids as
 * one comma-separated string. Accessors only read and write fields; appIds is never split or
 * parsed here.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.advert;

import java.io.Serializable;

public class AdvertAppPackageDto implements Serializable {

    /**
     * Serialization version id for this Serializable class; changing it breaks reading instances
     * serialized under the old id.
     */
    private static final long serialVersionUID = -2734364678462873621L;
    /**
     * 广告计划id
     */
    private Long advertId;

    /**
     * 广告定向包id
     */
    private Long advertOrientationPackageId;

    /**
     * 定向包中应用包id
     */
    private Long appPackageId;

    /**
     * 应用包名称
     */
    private String appPackageName;

    /**
     * 应用包描述
     */
    private String appPackageDescription;

    /**
     * 应用包包含的应用数量
     */
    private Integer appCount;

    /**
     * 应用包包含的应用id（如果多个，用英文逗号【,】分隔开）
     */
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

    /**
     * appCount and appIds are set independently, so nothing keeps the count equal to the number of
     * ids, e.g. setting appIds to "1,2,3" does not set appCount to 3.
     */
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
