/*
 * Declares an interface, marked with AdvancedFeignClient, whose single call signs a user into an
 * activity with a reward unit and returns a SignInResultDto.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.req.SignInResultDto;
import cn.com.talrevex.tuia.news.center.enums.RewardUnit;

@AdvancedFeignClient
public interface RemoteSignInService {

    SignInResultDto signIn(Long userId, Long activityId, RewardUnit giftUnit);
}
