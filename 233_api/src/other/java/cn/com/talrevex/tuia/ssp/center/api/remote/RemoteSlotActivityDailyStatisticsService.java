/*
 * Declares a Feign client for slot-activity statistics. Every method takes
 * ReqActivitySlotDataByPage: a list, a count and a sum, plus a daily list and a daily count.
 * Results come back as plain values, not inside DubboResult.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqActivitySlotDataByPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotActivityDataSourceDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSlotActivityDailyStatisticsService {

    /**
     * The list, count and sum each get a 10000 ms Hystrix timeout; the daily list and daily count
     * below use the client default.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "10000")
    List<SlotActivityDataSourceDto> getSlotActivityStatList(ReqActivitySlotDataByPage activitySoltReq);

    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "10000")
    Integer getSlotActivityStatCount(ReqActivitySlotDataByPage activitySoltReq);

    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "10000")
    SlotActivityDataSourceDto getSlotActivityStatSum(ReqActivitySlotDataByPage activitySoltReq);

    /**
     * Pairs with getSlotActivityStatDailyCount, called with the same request, for paging.
     */
    List<SlotActivityDataSourceDto> getSlotActivityStatDaily(ReqActivitySlotDataByPage activitySoltReq);

    Integer getSlotActivityStatDailyCount(ReqActivitySlotDataByPage activitySoltReq);
}
