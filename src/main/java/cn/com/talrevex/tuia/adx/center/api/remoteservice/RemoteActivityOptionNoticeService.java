/*
 * Remote interface for an activity option's notice record: insert, update, updateNull and lookup
 * by activity id. It also declares a notice cache keyed by prize type and entity id, updated for
 * one consumer with a previous status and read back as a string.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.ActivityOptionNoticeDto;

@AdvancedFeignClient
public interface RemoteActivityOptionNoticeService {
    void insert(ActivityOptionNoticeDto activityOption);

    void update(ActivityOptionNoticeDto activityOption);

    void updateNull(ActivityOptionNoticeDto activityOption);

    ActivityOptionNoticeDto getByActivityId(Long activityId);

    void updateNoticeCache(String prizeType, Long entityId, Long consumerId, Integer preStatus);

    String getNoticeNoPeople(String prizeType, Long entityId);
}
