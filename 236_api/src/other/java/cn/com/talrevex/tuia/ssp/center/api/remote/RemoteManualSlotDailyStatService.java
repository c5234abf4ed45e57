/*
 * Declares save, read, update and batch update calls for daily slot statistics. A record is read
 * back by slot id, app id and date.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ManualSlotDailyStatDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;

@AdvancedFeignClient
public interface RemoteManualSlotDailyStatService {
    DubboResult<Boolean> saveManualSlotStatData(ManualSlotDailyStatDto manualSlotDailyStatDto);

    DubboResult<ManualSlotDailyStatDto> selectManualSlotStatData(Long slotId, Long appId, Date selectDate);

    DubboResult<Boolean> updateManualSlotStatDat(ManualSlotDailyStatDto manualSlotDailyStatDto);

    /**
     * The batch form returns an Integer, whereas the single update returns a Boolean.
     */
    DubboResult<Integer> batchUpdateManualSlotData(List<ManualSlotDailyStatDto> manualSlotDailyStatDtos);

}
