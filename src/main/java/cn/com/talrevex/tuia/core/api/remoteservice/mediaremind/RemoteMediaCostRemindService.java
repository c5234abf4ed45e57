/*
 * Declares a Feign client interface for media cost remind records, passed as MediaCostRemindDto
 * objects: adding, updating, upserting, and looking them up by a list of advert ids.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.mediaremind;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.mediaremind.MediaCostRemindDto;

import java.util.List;

/**
 * 媒体消耗记录主表服务
 */
@AdvancedFeignClient
public interface RemoteMediaCostRemindService {

    /**
     * 新增媒体消耗记录
     */
    void add(MediaCostRemindDto remindDto);

    /**
     * 根据id编辑消耗记录
     */
    void update(MediaCostRemindDto remindDto);

    /**
     * 根据广告id数组查询媒体消耗记录
     */
    List<MediaCostRemindDto> getByAdvertIds(List<Long> advertIds);

    /**
     * Takes one MediaCostRemindDto and returns nothing, so callers get no result back.
     */
    void upsert(MediaCostRemindDto mediaCostRemindDto);
}
