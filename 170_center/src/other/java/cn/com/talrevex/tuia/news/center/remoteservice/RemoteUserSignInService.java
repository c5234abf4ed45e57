/*
 * Declares sign-in queries keyed by a user or account id: round and continuous-day counts, whether
 * the user is new, today's sign-in state and details, and sign-in records between two dates.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.SignInfoDto;
import cn.com.talrevex.tuia.news.center.dto.TodaySignInDto;
import cn.com.talrevex.tuia.news.center.dto.UserSignInDto;

import java.util.Date;
import java.util.List;

@AdvancedFeignClient
public interface RemoteUserSignInService {
    Integer getRounds(Long uuid);

    Integer getContinueDays(Long uuid);

    Boolean newUser(Long userId);

    TodaySignInDto todayIsSignIn(Long accountId);

    SignInfoDto queryTodaySignInfo(Long accountId);

    List<UserSignInDto> queryByUserIdBetweenCurDate(Long userId, Date start, Date end);
}
