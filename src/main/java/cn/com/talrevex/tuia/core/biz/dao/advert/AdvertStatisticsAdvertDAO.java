/*
 * Declares advert report queries: a Long count and a list of report rows, both driven by the same
 * parameter type.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertStatisticsReportDto;
import cn.com.talrevex.tuia.core.api.param.AdvertStatisticsReportParam;

import java.util.List;

/**
 * 广告统计报表
 * 
 */
public interface AdvertStatisticsAdvertDAO {
	
	Long countByParam(AdvertStatisticsReportParam param);

	List<AdvertStatisticsReportDto> findByParam(AdvertStatisticsReportParam param);
}
