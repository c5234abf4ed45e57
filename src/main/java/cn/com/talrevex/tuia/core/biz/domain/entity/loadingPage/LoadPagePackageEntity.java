/*
 * Query parameters for loading-page data across several adverts and orientation packages, with an
 * export type and a single date, on top of whatever BaseDateQueryEntity holds.
 */
package cn.com.talrevex.tuia.core.biz.domain.entity.loadingPage;

import cn.com.talrevex.tuia.core.biz.domain.entity.BaseDateQueryEntity;

import java.util.Date;
import java.util.List;

public class LoadPagePackageEntity extends BaseDateQueryEntity{

	/**
	 * The setters store the caller's list reference, not a copy, so later changes to that list
	 * show through here; null and empty lists are distinct states.
	 */
	private List<Long> advertIds;
	
	private List<Long> orientationPackageIds;

	private Integer exportType;

	private Date curDate;

	public Date getCurDate() {
		return curDate;
	}

	public void setCurDate(Date curDate) {
		this.curDate = curDate;
	}

	public List<Long> getOrientationPackageIds() {
		return orientationPackageIds;
	}

	public void setOrientationPackageIds(List<Long> orientationPackageIds) {
		this.orientationPackageIds = orientationPackageIds;
	}

	public List<Long> getAdvertIds() {
		return advertIds;
	}

	public void setAdvertIds(List<Long> advertIds) {
		this.advertIds = advertIds;
	}

	public Integer getExportType() {
		return exportType;
	}

	public void setExportType(Integer exportType) {
		this.exportType = exportType;
	}

}
