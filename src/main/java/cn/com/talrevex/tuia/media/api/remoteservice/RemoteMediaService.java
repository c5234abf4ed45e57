package cn.com.talrevex.tuia.media.api.remoteservice;

import cn.com.talrevex.tuia.media.api.dto.MediaAppDataDto;
import cn.com.talrevex.tuia.media.api.dto.SlotCacheDto;
import cn.com.talrevex.tuia.media.api.dto.StrategyCacheDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * Each getter has a matching update for the strategy, for the media app by key, and for the slot.
 * Updates take only the key and return the resulting DTO, not a flag. The String parameter named
 * id in the by-key methods holds the APPKEY.
 */
public interface RemoteMediaService {

    /**
     * 获取策略
     * @param id
     * @return
     */
    DubboResult<StrategyCacheDto> getStrategy(long id);

    /**
     * 判断是否为有效应用
     * @param id
     * @return
     */
    DubboResult<Boolean> isValidMediaApp(long id);

    /**
     * 获取应用信息
     * @param id
     * @return
     */
    DubboResult<MediaAppDataDto> getMediaApp(long id);

    /**
     * 根据APPKEY获取媒体应用
     * @param id
     * @return
     */
    DubboResult<MediaAppDataDto> getMediaAppByKey(String id);

    /**
     * 根据APPKEY更新媒体应用
     * @param id
     * @return
     */
    DubboResult<MediaAppDataDto> updateMediaAppByKey(String id);

    /**
     * 获取广告位信息
     * @param id
     * @return
     */
    DubboResult<SlotCacheDto> getSlot(long id);

    /**
     * 更新广告位信息
     * @param id
     * @return
     */
    DubboResult<SlotCacheDto> updateSlot(long id);

    /**
     * 更新策略
     * @param id
     * @return
     */
    DubboResult<StrategyCacheDto> updateStrategy(long id);

    /**
     * 更新策略根据ID
     * @param id
     * @return
     */
    DubboResult<StrategyCacheDto> updateStrategyById(long id);
}
