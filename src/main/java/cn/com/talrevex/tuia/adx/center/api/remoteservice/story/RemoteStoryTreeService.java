package cn.com.talrevex.tuia.adx.center.api.remoteservice.story;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.story.StoryUserReq;
import cn.com.talrevex.tuia.adx.center.api.dto.story.tree.TreeAlbumDetailDto;
import cn.com.talrevex.tuia.adx.center.api.dto.story.tree.TreeDto;
import cn.com.talrevex.tuia.adx.center.api.dto.story.tree.finance.TreeRewardDto;

/**
 * @description 种摇钱树的服务
 */
@AdvancedFeignClient
public interface RemoteStoryTreeService {

    /**
     * 用户签到
     * @param storyUserReq
     * @return
     */
    TreeDto sign(StoryUserReq storyUserReq) throws BizException;

    /**
     *用户种树
     * @param storyUserReq
     * @param kettleNum
     * @return
     */
    TreeDto plant(StoryUserReq storyUserReq,Integer kettleNum) throws BizException;

    /**
     * 收取田中作物
     * @param storyUserReq
     * @return
     * @throws BizException
     */
    TreeDto pick(StoryUserReq storyUserReq, Long actPrizeId) throws BizException;

    /**
     *用户完成任务
     * @param storyUserReq
     * @return
     * @throws BizException
     */
    TreeDto finishMission(StoryUserReq storyUserReq, String missionId) throws BizException;


    /**
     * 用户栽种摇钱数
     * @param storyUserReq
     * @return
     * @throws BizException
     */
    TreeDto plantTree(StoryUserReq storyUserReq) throws BizException;

    /**
     * 查询用户图鉴信息
     * @param storyUserReq
     * @return
     * @throws BizException
     */
    TreeAlbumDetailDto getTreeAlbumDetail(StoryUserReq storyUserReq) throws BizException;

    /**
     * 确认用户的互动收益
     * @param storyUserReq
     * @return
     * @throws BizException
     */
    TreeRewardDto userInteractiveReward(StoryUserReq storyUserReq) throws BizException;


    /**
     * 更新砸蛋摘果子价格，仅用于测试
     * @param activityId
     * @return
     */
    boolean updateGoldPick(String userId, Long activityId , String goldNum) throws BizException;
}
