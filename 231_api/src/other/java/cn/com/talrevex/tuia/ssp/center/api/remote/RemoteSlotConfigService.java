/*
 * Declares remote writes and one read over per-slot configuration: single and batch tag updates
 * with a JSON body, an update by row id, a listing filtered by split-ratio type and month date,
 * and a price update that takes AdxSlotConfigDto.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotCheatingDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotConfigDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.adx.AdxSlotConfigDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSlotConfigService {

    int updateSlotConfig(Long slotId, Integer tagType, String json);

    Boolean updateSlotConfigBatch(List<SlotCheatingDto> updateTagDtoList);

    int updateSlotConfigById(Long id, Integer splitRatioHit);

    List<SlotConfigDto> listBySplitRatioTypeAndDate(Boolean isNew, String typeHit, String monthDate);

    Boolean updateSlotPrice(AdxSlotConfigDto adxSlotConfigDto);
}
