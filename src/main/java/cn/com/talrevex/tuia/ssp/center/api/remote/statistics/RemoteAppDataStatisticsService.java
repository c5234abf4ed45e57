package cn.com.talrevex.tuia.ssp.center.api.remote.statistics;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.ssp.center.api.dto.MeidaActivitySlotStatisticsDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqAppStatistics;
import cn.com.talrevex.tuia.ssp.center.api.tool.idsquery.IdsQueryParam;

import java.util.List;

/**
 * 应用数据统计相关方法
 */
@AdvancedFeignClient
public interface RemoteAppDataStatisticsService {


	/**
	 * 查询应用idset
	 * @param reqAppStatistics
	 * @return
	 */
	@FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
	public IdsQueryParam queryAppIdsByAppStatisticsReq(ReqAppStatistics reqAppStatistics);

	/**
	 * 查询应用数据
	 *
	 * @param idsQueryParam
	 * @param reqAppStatistics
	 * @return
	 */
	@FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
	List<MeidaActivitySlotStatisticsDto> selectAppData(IdsQueryParam idsQueryParam, ReqAppStatistics reqAppStatistics);

	/**
	 * 查询count 统计条数
	 * @param idsQueryParam
	 * @param reqAppStatistics
	 * @return
	 */
	@FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
	Integer selectAppDataCount(IdsQueryParam idsQueryParam, ReqAppStatistics reqAppStatistics);

	/**
	 * 查询应用数据(统计应用)
	 * @param idsQueryParam
	 * @param reqAppStatistics
	 * @return
	 */
	@FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
	MeidaActivitySlotStatisticsDto selectAppSumData(IdsQueryParam idsQueryParam, ReqAppStatistics reqAppStatistics);


}
