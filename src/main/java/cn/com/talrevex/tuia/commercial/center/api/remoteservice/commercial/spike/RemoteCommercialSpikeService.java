package cn.com.talrevex.tuia.commercial.center.api.remoteservice.commercial.spike;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.spike.CommercialSpikeInitInfoDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.spike.CommercialSpikeResultDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.spike.req.CommercialUserSpikeCallBackReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.spike.req.CommercialUserSpikeReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.user.req.CommercialUserReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.story.spike.StoryUserSpikePrizeDto;

import java.util.List;

/**
 * 托管游戏秒杀服务
 */
@AdvancedFeignClient
public interface RemoteCommercialSpikeService {

    /**
     * 是否有秒杀资格
     * @param commercialUserReq 托管用户
     * @return
     * @throws BizException
     */
    CommercialSpikeInitInfoDto spikeInfoInit(CommercialUserReq commercialUserReq) throws BizException;

    /**
     * 获取奖品
     * @param commercialUserReq 托管用户
     * @return
     */
    List<StoryUserSpikePrizeDto> getPrizeList(CommercialUserReq commercialUserReq)  throws BizException;

    /**
     * 用户秒杀
     * @param req 秒杀用户
     * @return
     * @throws BizException
     */
    CommercialSpikeResultDto userSpike(CommercialUserSpikeReq req) throws BizException;

    /**
     * 秒杀回调
     * @param req 秒杀用户
     * @return
     */
    Boolean spikeOrderCallBack(CommercialUserSpikeCallBackReq req) throws BizException;
}
