/*
 * Declares two remote reads of MeidaActivitySlotStatisticsDto data. The batch form takes a list of
 * slot ids and wraps its list in DubboResult, while the single-id form returns the DTO directly.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MeidaActivitySlotStatisticsDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMediaSlotDailyStatisticsBackendService {
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectSlotDataYestday(List<Long> slotIds);

    MeidaActivitySlotStatisticsDto selectSlotDataYestdayDto(Long activitySlotId);
}
