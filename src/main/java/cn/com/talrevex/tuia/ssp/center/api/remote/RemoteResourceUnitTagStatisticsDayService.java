/*
 * Declares one remote call that fetches resource-unit tag statistics for a
 * ReqResourceUnitTagStatistics filter.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqResourceUnitTagStatistics;
import cn.com.talrevex.tuia.ssp.center.api.dto.ResourceUnitTagStatisticsDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteResourceUnitTagStatisticsDayService {

	/**
	 * Raises the Hystrix execution timeout for this call to 10000 ms; a call that runs longer is
	 * cut off and counted as failed.
	 */
	@FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "10000")
	List<ResourceUnitTagStatisticsDto> selectResourceUnitTagStaticList(ReqResourceUnitTagStatistics req);

}
