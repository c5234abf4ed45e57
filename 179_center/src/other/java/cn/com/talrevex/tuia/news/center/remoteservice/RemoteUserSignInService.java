/*
 * Declares per-user sign-in queries, each taking only a user id, behind @AdvancedFeignClient. It
 * keeps no state and needs no call order.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.SignInfoDto;
import cn.com.talrevex.tuia.news.center.dto.TodaySignInDto;

@AdvancedFeignClient
public interface RemoteUserSignInService {

    Integer getRounds(Long userId);

    Integer getContinueDays(Long userId);

    Boolean newUser(Long userId);

    TodaySignInDto todayIsSignIn(Long userId);

    SignInfoDto queryTodaySignInfo(Long userId);
}
