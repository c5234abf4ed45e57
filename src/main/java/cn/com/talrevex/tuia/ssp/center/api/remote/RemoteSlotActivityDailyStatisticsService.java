/*
 * Declares remote slot activity statistics queries that all take ReqActivitySlotDataByPage. It
 * offers a list with its count, one summed row, and a daily list with its own count. These return
 * plain values, not DubboResult.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqActivitySlotDataByPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotActivityDataSourceDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSlotActivityDailyStatisticsService {
    List<SlotActivityDataSourceDto> getSlotActivityStatList(ReqActivitySlotDataByPage reqActivitySlotDataByPage);

    /**
     * Gives the total for getSlotActivityStatList with the same request, and
     * getSlotActivityStatDailyCount does the same for the daily list.
     */
    Integer getSlotActivityStatCount(ReqActivitySlotDataByPage reqActivitySlotDataByPage) ;
    SlotActivityDataSourceDto getSlotActivityStatSum(ReqActivitySlotDataByPage reqActivitySlotDataByPage );
    List<SlotActivityDataSourceDto> getSlotActivityStatDaily(ReqActivitySlotDataByPage reqActivitySlotDataByPage);
    Integer getSlotActivityStatDailyCount(ReqActivitySlotDataByPage reqActivitySlotDataByPage);
}
