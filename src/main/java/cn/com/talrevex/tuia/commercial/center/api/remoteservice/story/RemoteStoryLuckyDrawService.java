/*
 * Declares the lucky-draw contract of the story activity as an interface with no implementation
 * here. Page initialization and the user's draw both take a StoryUserReq, while the order callback
 * and the configuration update each take their own request type. The existing comments describe
 * the draw as deducting points and the callback as writing back an order number once a prize is
 * issued.
 */
package cn.com.talrevex.tuia.commercial.center.api.remoteservice.story;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.commercial.center.api.dto.story.lucky.StoryLuckyDrawInfoDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.story.lucky.StoryLuckyDrawPrizeDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.story.lucky.req.StoryLuckyDrawConfigUpdateReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.story.lucky.req.StoryLuckyDrawOrderCallBackReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.story.user.req.StoryUserReq;

/**
 * Every method declares BizException, so callers must handle it. The two write calls return a
 * boxed Boolean, which can be null as well as true or false.
 */
@AdvancedFeignClient
public interface RemoteStoryLuckyDrawService {
    /**
     * 抽奖页初始化
     * @param storyUserReq
     * @return
     * @throws BizException
     */
    StoryLuckyDrawInfoDto luckyDrawInit(StoryUserReq storyUserReq) throws BizException;

    /**
     * 抽奖发奖回写订单号
     * @param storyLuckyDrawOrderCallBackReq
     * @return
     * @throws BizException
     */
    Boolean luckyDrawOrderCallBack(StoryLuckyDrawOrderCallBackReq storyLuckyDrawOrderCallBackReq) throws BizException;

    /**
     * cms编辑抽奖配置
     * @param storyLuckyDrawConfigUpdateReq
     * @return
     * @throws BizException
     */
    Boolean updateLuckyDrawConfig(StoryLuckyDrawConfigUpdateReq storyLuckyDrawConfigUpdateReq) throws BizException;

    /**
     * 用户抽奖（扣分）
     * @param storyUserReq
     * @return
     * @throws BizException
     */
    StoryLuckyDrawPrizeDto userLuckyDraw(StoryUserReq storyUserReq) throws BizException;
}
