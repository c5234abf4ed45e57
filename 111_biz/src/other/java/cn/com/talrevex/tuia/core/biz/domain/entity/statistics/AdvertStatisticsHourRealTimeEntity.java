/*
 * Carries the query for real-time hourly advert statistics: an advert id and an export type added
 * to whatever BaseDateQueryEntity holds, both boxed and null until set.
 */
package cn.com.talrevex.tuia.core.biz.domain.entity.statistics;

import cn.com.talrevex.tuia.core.biz.domain.entity.BaseDateQueryEntity;

public class AdvertStatisticsHourRealTimeEntity extends BaseDateQueryEntity{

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
