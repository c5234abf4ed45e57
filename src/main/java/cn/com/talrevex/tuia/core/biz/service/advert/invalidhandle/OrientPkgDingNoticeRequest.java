/*
 * Carries the state the package checks share during one check call. OrientPkgDingNoticeProcess
 * sets the advert and its filtered package list. The other fields are cursors each loop overwrites
 * before calling the next level of checks: curOrientPkg per package, advertMaterial per bound
 * material in OrientPkgMaterial, and targetAppId per app in OrientPkgTargetApp. A check therefore
 * reads whichever item the enclosing loop is on.
 */
package cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.material.AdvertMaterialDO;

import java.util.List;

/**
 * 钉钉告警信息request
 */
public class OrientPkgDingNoticeRequest extends SendDingNoticeRequest {
	
	/**
	 * Source of budgetPerDay and strategyType for the shared-budget path of
	 * OrientPkgBudgetNotEnough.
	 */
	private AdvertDO advert;
	
	/**
	 * 包列表
	 */
	private List<AdvertOrientationPackageDto> orientPkgList;

	/**
	 * 当前包
	 */
	private AdvertOrientationPackageDto curOrientPkg;
	
	/**
	 * 当前素材
	 */
	private AdvertMaterialDO advertMaterial;
	
	/**
	 * 定向媒体id
	 */
	private Long targetAppId;

	public Long getTargetAppId() {
		return targetAppId;
	}

	public void setTargetAppId(Long targetAppId) {
		this.targetAppId = targetAppId;
	}

	public AdvertMaterialDO getAdvertMaterial() {
		return advertMaterial;
	}

	public void setAdvertMaterial(AdvertMaterialDO advertMaterial) {
		this.advertMaterial = advertMaterial;
	}

	public AdvertDO getAdvert() {
		return advert;
	}

	public void setAdvert(AdvertDO advert) {
		this.advert = advert;
	}

	public List<AdvertOrientationPackageDto> getOrientPkgList() {
		return orientPkgList;
	}

	public void setOrientPkgList(List<AdvertOrientationPackageDto> orientPkgList) {
		this.orientPkgList = orientPkgList;
	}

	public AdvertOrientationPackageDto getCurOrientPkg() {
		return curOrientPkg;
	}

	public void setCurOrientPkg(AdvertOrientationPackageDto curOrientPkg) {
		this.curOrientPkg = curOrientPkg;
	}
	
}
