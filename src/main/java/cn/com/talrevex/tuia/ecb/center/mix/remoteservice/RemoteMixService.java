/*
 * Remote client contract for the mix flow, in which each call takes a request object (five of the
 * eight take a MixUserReq). Calls return a MixDto, a Boolean outcome or nothing, and every method
 * declares BizException.
 */
package cn.com.talrevex.tuia.ecb.center.mix.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.mix.dto.MixDto;
import cn.com.talrevex.tuia.ecb.center.mix.req.MixPrizeReq;
import cn.com.talrevex.tuia.ecb.center.mix.req.MixRainReq;
import cn.com.talrevex.tuia.ecb.center.mix.req.MixRewardReq;
import cn.com.talrevex.tuia.ecb.center.mix.req.MixUserReq;

@AdvancedFeignClient
public interface RemoteMixService {
    MixDto initialize(MixUserReq mixUserReq) throws BizException;

    MixDto receiveNoviceRewards(MixUserReq mixUserReq) throws BizException;

    MixDto queryParticipatePrize(MixPrizeReq req) throws BizException;

    /**
     * Returns nothing, so any failure reaches the caller as a thrown exception rather than a
     * return value.
     */
    void rewardCallback(MixRewardReq req) throws BizException;

    Boolean updateGuideStep(MixUserReq req) throws BizException;

    MixDto regularUpdate(MixUserReq req) throws BizException;

    Boolean receiveRain(MixUserReq req) throws BizException;

    /**
     * Takes a MixRainReq, while receiveRain takes a MixUserReq.
     */
    Boolean receiveRainCoin(MixRainReq req) throws BizException;
}
