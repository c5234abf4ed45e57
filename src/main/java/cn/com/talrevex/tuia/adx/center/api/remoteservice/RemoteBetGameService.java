/*
 * Remote contract for a betting game: reads the current time, a user's bet amount, and historical
 * and current results, and sends a user's bet through updateAmountToRedis. Games are keyed by
 * gameId, history by issue number, and results by gameId plus a Long begin time.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.BetGameHistoryDto;
import cn.com.talrevex.tuia.adx.center.api.dto.BetGameResultDto;
import cn.com.talrevex.tuia.adx.center.api.dto.BetGameTimeDto;
import cn.com.talrevex.tuia.adx.center.api.dto.UserBetAmountDto;
import cn.com.talrevex.tuia.adx.center.api.dto.UserBetDto;

@AdvancedFeignClient
public interface RemoteBetGameService {

    BetGameTimeDto getNowTime(Long gameId);

    UserBetAmountDto getBetAmount(Long userId, Long gameId);

    Boolean updateAmountToRedis(UserBetDto userBetDto);

    BetGameHistoryDto getHistoryResult(Long issue);

    BetGameResultDto getResult(Long gameId, Long beginTime);
}
