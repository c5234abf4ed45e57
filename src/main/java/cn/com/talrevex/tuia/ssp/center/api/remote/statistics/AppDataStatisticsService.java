/*
 * Declares remote statistics queries over app data, each given a 30-second Hystrix thread timeout.
 * The IdsQueryParam returned by the first query is the type the other three take alongside the
 * same request, so one resolved id set can feed the row, count and sum queries.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.statistics;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.ssp.center.api.dto.MeidaActivitySlotStatisticsDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqAppStatistics;
import cn.com.talrevex.tuia.ssp.center.api.tool.idsquery.IdsQueryParam;

import java.util.List;

@AdvancedFeignClient
public interface AppDataStatisticsService {

	/**
	 * 30000 milliseconds is 30 seconds, the same limit set on every method here.
	 */
	@FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
	IdsQueryParam queryAppIdsByAppStatisticsReq(ReqAppStatistics req);
	
	@FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
	List<MeidaActivitySlotStatisticsDto> selectAppData(IdsQueryParam idsQueryParam, ReqAppStatistics req);

	@FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
	Integer selectAppDataCount(IdsQueryParam idsQueryParam, ReqAppStatistics req);
	
	@FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
	MeidaActivitySlotStatisticsDto selectAppSumData(IdsQueryParam idsQueryParam, ReqAppStatistics req);

}
