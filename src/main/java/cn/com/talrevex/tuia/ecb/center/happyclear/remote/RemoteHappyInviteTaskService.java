/*
 * Remote client for an activity's invite task: find it by activity id, or create or update it,
 * each write returning a Boolean.
 */
package cn.com.talrevex.tuia.ecb.center.happyclear.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.happyclear.dto.HappyClearInviteTaskDto;

@AdvancedFeignClient
public interface RemoteHappyInviteTaskService {

    HappyClearInviteTaskDto findInviteTask(Long activityId);


    Boolean createInviteTaskInfo(HappyClearInviteTaskDto dto);

    Boolean updateInviteTaskInfo(HappyClearInviteTaskDto dto);
}
