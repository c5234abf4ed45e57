/*
 * Declares account-monitoring queries: a monitor lookup driven by a string-to-string map, plus a
 * count and a list query that share one report parameter type, so both should receive the same
 * filters to agree.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertStatisticsMonitorDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertStatisticsReportDto;
import cn.com.talrevex.tuia.core.api.param.AdvertStatisticsReportParam;

import java.util.List;
import java.util.Map;

/**
 * 账号监控
 * 
 */
public interface AdvertStatisticsAccountDAO {
	
	List<AdvertStatisticsMonitorDto> findAdvertsByMonitor(Map<String, String> param);
	
	Long countByParam(AdvertStatisticsReportParam param);

	List<AdvertStatisticsReportDto> findByParam(AdvertStatisticsReportParam param);
}
