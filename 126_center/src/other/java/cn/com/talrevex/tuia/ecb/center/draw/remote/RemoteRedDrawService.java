/*
 * Declares the remote operations of a red-packet draw, exposed through the project's
 * AdvancedFeignClient annotation. Each of the seven methods takes the same DrawMixUserReq, whose
 * drawInnerType can select a draw version, and each declares BizException for business failures.
 */
package cn.com.talrevex.tuia.ecb.center.draw.remote;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.draw.dto.DrawMixUserReq;
import cn.com.talrevex.tuia.ecb.center.draw.dto.red.RedDrawBaseUserActivityDTO;
import cn.com.talrevex.tuia.ecb.center.draw.dto.red.RedDrawDTO;
import cn.com.talrevex.tuia.ecb.center.draw.dto.red.RedDrawLuckResultDTO;
import cn.com.talrevex.tuia.ecb.center.draw.dto.red.RedDrawRewardPrizeDTO;

@AdvancedFeignClient
public interface RemoteRedDrawService {

    RedDrawDTO initialize(DrawMixUserReq req) throws BizException;

    RedDrawLuckResultDTO doJoin(DrawMixUserReq req) throws BizException;

    String getRewardId(DrawMixUserReq req) throws BizException;

    /**
     * randomPrize and queryRewardPrize return the same RedDrawRewardPrizeDTO type, so callers
     * cannot tell a fresh draw from a lookup by the result type alone.
     */
    RedDrawRewardPrizeDTO randomPrize(DrawMixUserReq req) throws BizException;

    RedDrawRewardPrizeDTO queryRewardPrize(DrawMixUserReq req) throws BizException;

    RedDrawDTO oneMoreGame(DrawMixUserReq req) throws BizException;

    RedDrawBaseUserActivityDTO queryRedDrawActivityUser(DrawMixUserReq req) throws BizException;


}
