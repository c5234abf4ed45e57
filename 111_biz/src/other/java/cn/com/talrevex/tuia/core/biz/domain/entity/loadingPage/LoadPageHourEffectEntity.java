/*
 * Carries the query for hourly loading-page effect data: an advert id and an export type on top of
 * whatever BaseDateQueryEntity holds, both boxed and null until set.
 */
package cn.com.talrevex.tuia.core.biz.domain.entity.loadingPage;

import cn.com.talrevex.tuia.core.biz.domain.entity.BaseDateQueryEntity;

public class LoadPageHourEffectEntity extends BaseDateQueryEntity{

	private Long advertId;
	
	private Integer exportType;

	public Long getAdvertId() {
		return advertId;
	}

	public void setAdvertId(Long advertId) {
		this.advertId = advertId;
	}

	public Integer getExportType() {
		return exportType;
	}

	public void setExportType(Integer exportType) {
		this.exportType = exportType;
	}

}
