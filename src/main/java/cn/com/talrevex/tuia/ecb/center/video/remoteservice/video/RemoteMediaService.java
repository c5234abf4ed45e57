package cn.com.talrevex.tuia.ecb.center.video.remoteservice.video;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.video.dto.MediaAppDto;
import cn.com.talrevex.tuia.ecb.center.video.dto.MediaAppQuery;
import cn.com.talrevex.tuia.ecb.center.video.dto.MediaSlotDto;
import cn.com.talrevex.tuia.ecb.center.video.dto.MediaSlotQuery;
import cn.com.talrevex.tuia.ecb.center.video.dto.PageQueryResultDto;

import java.util.List;

/**
 * 媒体应用 service
 *
 */
@AdvancedFeignClient
public interface RemoteMediaService {

    /**
     * 获取可用的appList
     * @return
     */
    List<MediaAppDto> getUseAbleApps();

    /**
     * 获取可用的slotList
     * @return
     */
    List<MediaSlotDto> getUseAbleSlots();

    /**
     * 分页获取
     * @param query
     * @return
     */
    PageQueryResultDto<MediaAppDto> getAppList(MediaAppQuery query);

    /**
     * 更新 app 渠道信息
     * @param appDto
     * @return
     */
    Boolean updateMediaApp(MediaAppDto appDto);

    /**
     * 分页获取
     * @param query
     * @return
     */
    PageQueryResultDto<MediaSlotDto> getSlotList(MediaSlotQuery query);

    /**
     * Slot counterpart of updateMediaApp, with the same boxed Boolean result.
     */
    Boolean updateMediaSlot(MediaSlotDto slotDto);

    /**
     * 获取 app 下的 slot 列表
     * @param appId
     * @return
     */
    List<MediaSlotDto> getSlotsByAppId(Long appId);

    /**
     * Batch lookup by app ids. Nothing here promises that the result follows the order of appIds
     * or has one entry per id.
     */
    List<MediaAppDto> getByAppIds(List<Long> appIds);

    /**
     * Looks up a single app by its key string rather than its numeric id.
     */
    MediaAppDto getByAppKey(String appKey);
}
