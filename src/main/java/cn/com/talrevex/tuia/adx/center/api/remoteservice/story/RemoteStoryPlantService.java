package cn.com.talrevex.tuia.adx.center.api.remoteservice.story;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.constant.commercial.plant.PlantConfigDto;
import cn.com.talrevex.tuia.adx.center.api.dto.story.StoryUserReq;
import cn.com.talrevex.tuia.adx.center.api.dto.story.plant.PlantDto;

/**
 * @description 种田的服务
 */
@AdvancedFeignClient
public interface RemoteStoryPlantService {

    /**
     * 用户签到
     * @param storyUserReq
     * @return
     */
    PlantDto sign(StoryUserReq storyUserReq) throws BizException;

    /**
     *用户种田
     * @param storyUserReq
     * @param kettleNum
     * @return
     */
    PlantDto plant(StoryUserReq storyUserReq,Integer kettleNum, Integer missionNum) throws BizException;

    /**
     * 收取田中作物
     * @param storyUserReq
     * @return
     * @throws BizException
     */
    PlantDto pick(StoryUserReq storyUserReq, Long actPrizeId) throws BizException;

    /**
     *用户完成任务
     * @param storyUserReq
     * @return
     * @throws BizException
     */
    PlantDto finishMission(StoryUserReq storyUserReq,String missionType) throws BizException;

    /**
     *用户完成试玩任务
     * @param storyUserReq
     * @return
     * @throws BizException
     */
    PlantDto finishSceneMission(StoryUserReq storyUserReq,String sceneName) throws BizException;

    /**
     *查询用户已收获作物等级
     * @return
     * @throws BizException
     */
    PlantConfigDto queryPrizeConfig() throws BizException;

    /**
     * Unlike the other methods here, this returns a primitive boolean and declares no
     * BizException. A failure can therefore only show up as false or as an unchecked exception. It
     * writes the same PlantConfigDto that queryPrizeConfig reads.
     */
    boolean updatePlantConfig(PlantConfigDto plantConfigDto);

    /**
     *新增重置用户数据，仅用于测试
     * @param activityId
     * @param userId
     * @param remark
     * @return
     */
    Boolean resetForTest(String userId, Long activityId, String remark);
}
