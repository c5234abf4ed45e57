/*
 * Links an advert id with an orientation package id and an app package id. All three are nullable
 * Longs with plain accessors and no checks.
 */
package cn.com.talrevex.tuia.domain.dataobject;

/**
* <p>Title: AdvertAppPackageDO</p>
* <p>Description: 广告与应用包关系表</p>
 */
public class AdvertAppPackageDO extends BaseDO {
	
	private static final long serialVersionUID = 2714204991337434331L;
	private Long advertId;// tuia_advert中Id
	private Long orientationPackageId;// 应用包id
	private Long appPackageId;// 应用定投id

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

	public Long getAppPackageId() {
		return appPackageId;
	}

	public void setAppPackageId(Long appPackageId) {
		this.appPackageId = appPackageId;
	}

}
