/*
 * Declares one remote query that returns per-slot activity statistics for a list of slot ids,
 * wrapped in DubboResult.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MeidaActivitySlotStatisticsDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMediaSlotDailyStatisticsBackendService {
    /**
     * Takes no date parameter; only the slot id list selects rows.
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectSlotDataYestday(List<Long> slotIdList);
}
