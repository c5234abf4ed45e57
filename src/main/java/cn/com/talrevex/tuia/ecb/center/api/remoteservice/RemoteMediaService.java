/*
 * Remote contract for media apps and their slots. It offers lists of usable apps and slots, paged
 * queries returning PageQueryResultDto, and updates reporting a Boolean. It also has lookups by
 * app id, id list or app key. Slots are fetched per app through getSlotsByAppId, so an app id
 * taken from the app calls feeds the slot calls.
 */
package cn.com.talrevex.tuia.ecb.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.api.dto.MediaAppDto;
import cn.com.talrevex.tuia.ecb.center.api.dto.MediaAppQuery;
import cn.com.talrevex.tuia.ecb.center.api.dto.MediaSlotDto;
import cn.com.talrevex.tuia.ecb.center.api.dto.MediaSlotQuery;
import cn.com.talrevex.tuia.ecb.center.api.dto.PageQueryResultDto;

import java.util.List;

/**
 * @Description 媒体app/slot查询及修改接口
 **/
@AdvancedFeignClient
public interface RemoteMediaService {

    /**
     * 可用app列表
     * @return
     */
    List<MediaAppDto> getUseAbleApps();

    /**
     * 可用slot列表
     * @return
     */
    List<MediaSlotDto> getUseAbleSlots();

    /**
     * app列表
     * @return
     */
    PageQueryResultDto<MediaAppDto> getAppList(MediaAppQuery mediaAppQuery);

    /**
     * 更新媒体app信息
     * @param mediaAppDto
     * @return
     */
    Boolean updateMediaApp(MediaAppDto mediaAppDto);

    /**
     * slot列表
     * @return
     */
    PageQueryResultDto<MediaSlotDto> getSlotList(MediaSlotQuery mediaSlotQuery);

    /**
     * 更新slot信息
     * @param mediaSlotDto
     * @return
     */
    Boolean updateMediaSlot(MediaSlotDto mediaSlotDto);

    /**
     * app下的slot列表
     * @param appId
     * @return
     */
    List<MediaSlotDto> getSlotsByAppId(Long appId);

    /**
     * 根据appId列表获取app
     */
    List<MediaAppDto> getByAppIds(List<Long> appIds);

    /**
     * Looks up one app by its string key rather than by the Long ids that getByAppIds takes.
     */
    MediaAppDto getByAppKey(String appKey);
}
