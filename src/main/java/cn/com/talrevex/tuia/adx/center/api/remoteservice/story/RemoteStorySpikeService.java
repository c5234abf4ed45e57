package cn.com.talrevex.tuia.adx.center.api.remoteservice.story;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.story.StoryUserReq;
import cn.com.talrevex.tuia.adx.center.api.dto.story.spike.StorySpikeCleanSumDto;
import cn.com.talrevex.tuia.adx.center.api.dto.story.spike.StorySpikeResultDto;
import cn.com.talrevex.tuia.adx.center.api.dto.story.spike.StoryUserSpikeInitInfoDto;
import cn.com.talrevex.tuia.adx.center.api.dto.story.spike.StoryUserSpikePrizeDto;
import cn.com.talrevex.tuia.adx.center.api.dto.story.spike.req.StorySpikeConfigItemReq;
import cn.com.talrevex.tuia.adx.center.api.dto.story.spike.req.StoryUserSpikeCallBackReq;

import java.util.List;

/**
 * @title RemoteStorySpikeService
 * @description: story游戏秒杀活动对外服务
 */

@AdvancedFeignClient
public interface RemoteStorySpikeService {


    /**
     * 查询用户秒杀状况以及当前商品信息
     * @param storyUserReq
     * @return
     */
    StoryUserSpikeInitInfoDto spikeInfoInit(StoryUserReq storyUserReq) throws BizException;


    /**
     * 用户执行秒杀
     * @param storyUserReq
     * @param prizeId
     * @return
     */
    StorySpikeResultDto userSpike(StoryUserReq storyUserReq, Long prizeId) throws BizException;


    /**
     * 获取用户所有奖励列表
     * @param storyUserReq
     * @return
     */
    List<StoryUserSpikePrizeDto> getPrizeList(StoryUserReq storyUserReq) throws BizException;


    /**
     * 订单循环购调用更新记录状态
     * @param callBackReq
     * @return
     */
    Boolean spikeOrderCallBack(StoryUserSpikeCallBackReq callBackReq) throws BizException;


    /**
     * 存储/更新已选中奖品库存信息
     * @param configItemReq
     * @return
     */
    Boolean saveSpikeConfigItem(StorySpikeConfigItemReq configItemReq) throws BizException;


    /**
     * 清理秒杀关联奖品配置数据
     * @param activityId
     * @param prizeId
     * @return
     */
    List<StorySpikeCleanSumDto> cleanSpikeConfig(Long activityId, Long prizeId,String cleanType) throws BizException;


}
