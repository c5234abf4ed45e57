/*
 * Declares a remote client with a single query for resource material tag statistics.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqResourceMaterialTagStatistics;
import cn.com.talrevex.tuia.ssp.center.api.dto.ResourceMaterialTagStatisticsDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteResourceMaterialTagStatisticsDayService {

    /**
     * Sets the Hystrix execution timeout for this call to 10000 ms, so the query may run up to 10
     * seconds before it is cut off.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds",value = "10000")
    List<ResourceMaterialTagStatisticsDto> selectResourceMaterialTagStaticList(ReqResourceMaterialTagStatistics req);
}
