/*
 * Remote client contract for reading cached media app, slot, slot config and strategy data, and
 * for triggering cache updates by id. It also lists every app key and slot id as sets, so the
 * results hold no duplicates.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.AppFlowRateDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaAppDataDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotCacheDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotCfgCacheDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.StrategyCacheDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.media.SdkMediaAppDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Set;

@AdvancedFeignClient
public interface RemoteMediaService {

    DubboResult<MediaAppDataDto> getMediaApp(Long appId);

    DubboResult<MediaAppDataDto> getMediaAppByKey(String appKey);

    DubboResult<SlotCacheDto> getSlot(Long slotId);

    /**
     * The id is a primitive long, so unlike getSlot a null id cannot be passed; unboxing a null
     * Long at the call site throws.
     */
    DubboResult<SlotCfgCacheDto> getSlotCfg(long slotId);


    /**
     * Despite the update name, this call hands back a SlotCacheDto.
     */
    DubboResult<SlotCacheDto> updateSlot(Long slotId);

    DubboResult<StrategyCacheDto> updateStrategyById(Long strategyId);

    DubboResult<Set<String>> getAllAppKeys();

    DubboResult<Set<Long>> getAllSlotIds();

    DubboResult<List<SdkMediaAppDto>> selectSdkMediaByAppKeyList(List<String> appKeyList);

    List<AppFlowRateDto> selectMediaFlowRateList(Long slotId);
}
