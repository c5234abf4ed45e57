package cn.com.talrevex.tuia.adx.center.api.remoteservice.story;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.story.StoryUserReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.story.lucky.StoryLuckyDrawInfoDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.story.lucky.StoryLuckyDrawPrizeDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.story.lucky.req.StoryLuckyDrawConfigUpdateReq;

/**
 * Lucky-draw client. Every method declares BizException, so callers must handle business failures
 * as well as transport ones. luckyDrawOrderCallBack matches a record by order number and takes the
 * send status as a Long code.
 */
@AdvancedFeignClient
public interface RemoteStoryLuckyDrawService {


    /**
     * 用户初始化抽奖活动
     * @param storyUserReq
     * @return StoryLuckyDrawInfoDto
     * @throws BizException
     */
    StoryLuckyDrawInfoDto luckyDrawInit(StoryUserReq storyUserReq) throws BizException;

    /**
     * 订单奖励发放回调发放
     * @param orderNo
     * @param sendStatus
     * @return Boolean
     * @throws BizException
     */
    Boolean luckyDrawOrderCallBack(String orderNo, Long sendStatus) throws BizException;

    /**
     * 抽奖编辑
     * @param luckyDrawConfigUpdateReq
     * @return Boolean
     * @throws BizException
     */
    Boolean updateLuckyDrawConfig(StoryLuckyDrawConfigUpdateReq luckyDrawConfigUpdateReq) throws BizException;

    /**
     * 用户执行抽奖操作
     * @param storyUserReq
     * @return StoryLuckyDrawPrizeDto
     * @throws BizException
     */
    StoryLuckyDrawPrizeDto userLuckyDraw(StoryUserReq storyUserReq) throws BizException;
}
