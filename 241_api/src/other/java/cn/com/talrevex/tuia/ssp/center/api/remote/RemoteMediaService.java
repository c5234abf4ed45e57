/*
 * Remote contract that returns cache-shaped DTOs for strategies, media apps, slots and slot
 * configs. For strategies, media apps and slots, the update calls return the same DTO type as the
 * reads; isValidMediaApp answers a Boolean for a media id.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.tuia.ssp.center.api.dto.MediaAppDataDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotCacheDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotCfgCacheDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.StrategyCacheDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * MediaRemoteService
 */
public interface RemoteMediaService {
    
    DubboResult<StrategyCacheDto> getStrategy(Long id);
    
    DubboResult<Boolean> isValidMediaApp(Long mediaId);
    
    DubboResult<MediaAppDataDto> getMediaApp(Long mediaId);

    DubboResult<MediaAppDataDto> getMediaAppByKey(String key);

    DubboResult<MediaAppDataDto> updateMediaAppByKey(String key);
    
    DubboResult<SlotCacheDto> getSlot(Long slotId);
    
    /**
     * Takes a primitive long, unlike its Long-typed neighbours, so passing a null Long throws a
     * NullPointerException while unboxing, before the call is made.
     */
    DubboResult<SlotCfgCacheDto> getSlotCfg(long slotId);
    
    DubboResult<SlotCacheDto> updateSlot(Long slotId);
    
    DubboResult<StrategyCacheDto> updateStrategy(Long id);
    
    DubboResult<StrategyCacheDto> updateStrategyById(Long strategyId);
    
}
