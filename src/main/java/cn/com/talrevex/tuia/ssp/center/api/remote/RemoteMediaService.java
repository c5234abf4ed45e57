/*
 * Declares remote reads of media apps by id or app key, and reads of a slot and its config. It
 * also has update calls for a slot or a strategy that return cache DTOs, and lists every app key
 * and slot id. All results are wrapped in DubboResult.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaAppDataDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotCacheDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotCfgCacheDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.StrategyCacheDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Set;

@AdvancedFeignClient
public interface RemoteMediaService {

    public DubboResult<MediaAppDataDto> getMediaApp(Long id);

    public DubboResult<MediaAppDataDto> getMediaAppByKey(String appKey);

    public DubboResult<SlotCacheDto> getSlot(Long slotId);

    /**
     * Takes a primitive long, so a null slot id cannot be passed here, unlike getSlot, which takes
     * a Long.
     */
    public DubboResult<SlotCfgCacheDto> getSlotCfg(long slotId);

    public DubboResult<SlotCacheDto> updateSlot(Long slotId);

    public DubboResult<StrategyCacheDto> updateStrategyById(Long strategyId);

    /**
     * Returns a Set, so duplicate app keys collapse to one entry. getAllSlotIds does the same for
     * slot ids.
     */
    public DubboResult<Set<String>> getAllAppKeys();

    public DubboResult<Set<Long>> getAllSlotIds();
}
