/*
 * Declares one remote batch lookup of activities by a list of ids, with the result wrapped in a
 * DubboResult rather than returned bare.
 */
package cn.com.talrevex.tuia.activity.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.activity.center.api.dto.TuiaActivityDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 活动
 */
@AdvancedFeignClient
public interface RemoteActivityService {

    DubboResult<List<TuiaActivityDto>> getActivityList(List<Long> ids);
}
