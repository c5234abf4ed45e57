/*
 * Declares the story activity's spike contract. User-facing calls take a StoryUserReq or a spike
 * request and return page state, a spike result or the user's records. Configuration calls add an
 * item or clean the configuration period by period. The order callback links an issued order id
 * back to a user's spike and, by its comment, creates the exchanged physical item.
 */
package cn.com.talrevex.tuia.commercial.center.api.remoteservice.story;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.commercial.center.api.dto.story.spike.StorySpikeCleanSumDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.story.spike.StorySpikeResultDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.story.spike.StoryUserSpikeInitInfoDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.story.spike.StoryUserSpikePrizeDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.story.spike.req.SpikeConfigUpdateReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.story.spike.req.StorySpikeConfigItemReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.story.spike.req.StorySpikeReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.story.spike.req.StoryUserSpikeCallBackReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.story.user.req.StoryUserReq;

import java.util.List;

/**
 * All six methods declare BizException. The two list-returning calls give results per record or
 * per period. By the documented rules, getPrizeList puts finished spikes before ones still in
 * progress. cleanSpikeConfig takes down items over the spike limit by setting status 2 and returns
 * summary counts for each period.
 */
@AdvancedFeignClient
public interface RemoteStorySpikeService {

    /**
     * 抢单页初始化
     * @param storyUserReq
     * @return
     * @throws BizException
     */
    StoryUserSpikeInitInfoDto spikeInfoInit(StoryUserReq storyUserReq) throws BizException;

    /**
     * 抢单 扣分－选取抢单商品
     * @param storySpikeReq
     * @return
     * @throws BizException
     */
    StorySpikeResultDto userSpike(StorySpikeReq storySpikeReq) throws BizException;

    /**
     * 展示用户的抢单记录，展示排序规则：抢单结束的在前面，抢单中的在后面
     * @param storyUserReq
     * @return
     */
    List<StoryUserSpikePrizeDto> getPrizeList(StoryUserReq storyUserReq) throws BizException;

    /**
     * 订单回写，将订单id回写回去，同时生成兑换的实物
     * @param storyUserSpikeCallBackReq
     * @return
     * @throws BizException
     */
    Boolean spikeOrderCallBack(StoryUserSpikeCallBackReq storyUserSpikeCallBackReq) throws BizException;

    /**
     * 新增配置项
     * @param storySpikeConfigItemReq
     * @return
     * @throws BizException
     */
    Boolean saveSpikeConfigItem(StorySpikeConfigItemReq storySpikeConfigItemReq) throws BizException;

    /**
     * 清洗配置，传入的超过抢单限额的商品会被下掉（status：2），每个期未商品清洗结果的统计数据会返回给请求端
     * @param spikeConfigUpdateReq 一期一期的配置requestList，其中，没有出现在下掉清单中的商品会被清洗
     * @return
     * @throws BizException
     */
    List<StorySpikeCleanSumDto> cleanSpikeConfig(SpikeConfigUpdateReq spikeConfigUpdateReq) throws BizException;

}
