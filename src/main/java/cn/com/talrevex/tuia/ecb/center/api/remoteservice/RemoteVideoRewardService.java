/*
 * Remote video-reward contract: read a user's totals, add a played length, and take the reward,
 * which returns an Integer.
 */
package cn.com.talrevex.tuia.ecb.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.api.dto.video.UserVtotalDto;

@AdvancedFeignClient
public interface RemoteVideoRewardService {

    UserVtotalDto getByUserId(Long userId);

    Boolean addLength(Long userId, Integer length);

    Integer takeReward(Long userId);
}
