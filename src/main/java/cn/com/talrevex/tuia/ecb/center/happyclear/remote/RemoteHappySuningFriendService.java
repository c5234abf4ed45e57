/*
 * Remote client for friend records: list those of one user in an activity, or create one with a
 * Boolean result.
 */
package cn.com.talrevex.tuia.ecb.center.happyclear.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.happyclear.dto.HappySuningFriendDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteHappySuningFriendService {

    List<HappySuningFriendDto> queryAllFriend(Long activityId,Long userId);

    Boolean createFriendInfo(HappySuningFriendDto dto);
}
