/*
 * Groups four lists of IDs (adverts, orientation packages, apps and app packages) and two Integer
 * flags, with plain accessors; each field starts null.
 */
package cn.com.talrevex.tuia.core.biz.entity;

import java.util.List;

public class AdvertLimitingEntity {

    private List<Long>  advertIds;  //上游限流广告id

    private List<Long>  orientPkgIds;  //上游限流广告定向包

    private List<Long>  appIds;  //指定APP id

    private List<Long>  appPackageIds;  //指定APP包名 id

    /**
     * Held as Integer, so null is possible alongside any number; no value is checked here.
     */
    private Integer     isAppPackage;  //是否应用包名
    
    private Integer     isSlotAll;  //是否所有广告位

    public Integer getIsSlotAll() {
		return isSlotAll;
	}

	public void setIsSlotAll(Integer isSlotAll) {
		this.isSlotAll = isSlotAll;
	}

	public Integer getIsAppPackage() {
        return isAppPackage;
    }

    public void setIsAppPackage(Integer isAppPackage) {
        this.isAppPackage = isAppPackage;
    }

    public List<Long> getAppPackageIds() {
        return appPackageIds;
    }

    /**
     * Setters keep the given list itself and getters return it, so changes made through either
     * reference show up in this entity.
     */
    public void setAppPackageIds(List<Long> appPackageIds) {
        this.appPackageIds = appPackageIds;
    }

    public List<Long> getAdvertIds() {
        return advertIds;
    }

    public void setAdvertIds(List<Long> advertIds) {
        this.advertIds = advertIds;
    }

    public List<Long> getOrientPkgIds() {
        return orientPkgIds;
    }

    public void setOrientPkgIds(List<Long> orientPkgIds) {
        this.orientPkgIds = orientPkgIds;
    }

    public List<Long> getAppIds() {
        return appIds;
    }

    public void setAppIds(List<Long> appIds) {
        this.appIds = appIds;
    }

}
