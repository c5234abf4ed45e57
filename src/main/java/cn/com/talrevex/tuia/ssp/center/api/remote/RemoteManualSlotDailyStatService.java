/*
 * Saves, reads and updates manual daily slot statistics as ManualSlotDailyStatDto; a single record
 * is looked up by mediaId, slotId and date, and the batch update returns an Integer rather than a
 * Boolean.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.tuia.ssp.center.api.dto.ManualSlotDailyStatDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;

public interface RemoteManualSlotDailyStatService {

    public DubboResult<Boolean> saveManualSlotStatData(ManualSlotDailyStatDto manualSlotDailyStatDto);

    public DubboResult<ManualSlotDailyStatDto> selectManualSlotStatData(Long mediaId, Long slotId, Date date);

    public DubboResult<Boolean> updateManualSlotStatDat(ManualSlotDailyStatDto manualSlotDailyStatDto);

    public DubboResult<Integer> batchUpdateManualSlotData(List<ManualSlotDailyStatDto> dto);

}
