/*
 * Feign client fetching one activity plugin by id; the DubboResult wrapper carries the
 * ActivityPluginDto.
 */
package cn.com.talrevex.tuia.activity.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.activity.center.api.dto.ActivityPluginDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * 活动插件
 */
@AdvancedFeignClient
public interface RemotePluginService {

    DubboResult<ActivityPluginDto> selectActivityPluginById(Long id);
}
