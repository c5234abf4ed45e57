/*
 * Declares remote calls for slot statistics: a count and two list queries sharing one request
 * type, plus an endpoint data lookup per slot and date range.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.statistics;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.statistics.domain.CenterEndPointDataRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetSlotStatisticsReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetSlotStatisticsRsp;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSlotStatisticsDayService {

	/**
	 * 统计广告位统计数据的条数
	 */
	int count(GetSlotStatisticsReq req);

	List<GetSlotStatisticsRsp> getSlotStatistics(GetSlotStatisticsReq req);

	List<GetSlotStatisticsRsp> getAllSlotStatistics(GetSlotStatisticsReq req);

	/**
	 * Dates go as plain strings, so the serving side fixes their format.
	 */
	List<CenterEndPointDataRsp> getEndPointDataRsp(String startDate, String endDate, Long slotId, List<Long> endPointIds);
}
