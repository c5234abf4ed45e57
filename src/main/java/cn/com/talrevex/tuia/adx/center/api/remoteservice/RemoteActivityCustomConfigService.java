/*
 * Remote interface for an activity's custom configuration, keyed by activity id: it reads one,
 * saves or updates one from a DTO, or deletes one.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.ActivityCustomConfigDto;

@AdvancedFeignClient
public interface RemoteActivityCustomConfigService {
    ActivityCustomConfigDto getByActivityId(Long activityId);

    Boolean saveOrUpdateActivityCustomConfig(ActivityCustomConfigDto customConfigDto);

    Boolean deleteByActivityId(Long activityId);
}
