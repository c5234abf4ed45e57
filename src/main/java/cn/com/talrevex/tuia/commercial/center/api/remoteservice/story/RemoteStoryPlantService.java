package cn.com.talrevex.tuia.commercial.center.api.remoteservice.story;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant.config.PlantConfigDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.story.plant.PlantDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.story.plant.req.StoryFinishMissionReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.story.plant.req.StoryPlantReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.story.user.req.StoryUserReq;

/**
 * Remote interface for the tree-planting story. Callers must combine findStatus and mapInfo from
 * the returned PlantDto. A successful sign gives mapStatus 2 and may carry plantPropIds such as
 * 1&3, while a failed sign gives mapStatus 1. plant and pick also return the illustration info.
 * finishMission and finishSceneMission both take the user uid and the advertiser owId.
 */
@AdvancedFeignClient
public interface RemoteStoryPlantService {

    /**
     * 植树节签到
     * @param storyUserReq
     * @return 当前盆栽状态
     * <li>需要拼接一下PlantDto 的 findStatus&mapInfo字段</li>
     * 成功:
     * <li>mapStatus:2</li>
     * <li>plantPropIds:1&3</li>(可选)
     * 失败:
     * <li>mapStatus:1</li>
     */
    PlantDto sign(StoryUserReq storyUserReq) throws BizException;

    /**
     * 对植物浇水 剧情页
     * @param storyPlantReq plantId: 植物id
     * @return
     * @throws BizException
     * 返回参数中包含插画信息
     * <li>mapInfo&findStatus</li>
     */
    PlantDto plant(StoryPlantReq storyPlantReq) throws BizException;

    /**
     * 采摘成长值 自助点击剧情页采摘功提示成长值
     * @param storyPlantReq plantId: 植物id
     * @return 采摘后的植物
     * @throws BizException
     * 返回参数中包含
     * <li>mapInfo&findStatus</li>
     */
    PlantDto pick(StoryPlantReq storyPlantReq) throws BizException;

    /**
     * 完成一次广告任务,通用使用
     * @param  storyFinishMissionReq
     * uid:用户uid
     * owId: 广告主 owId
     * @return 当前盆栽状态
     */
    PlantDto finishMission(StoryFinishMissionReq storyFinishMissionReq) throws BizException;

    /**
     * 完成一次场景任务
     * @param storyFinishMissionReq
     * uid:用户uid
     * owId: 广告主 owId
     * @return
     * @throws BizException
     */
    PlantDto finishSceneMission(StoryFinishMissionReq storyFinishMissionReq) throws BizException;

    /**
     * 查询目前所有期奖品配置
     * @return 所有期奖品配置
     * @throws BizException
     */
    PlantConfigDto queryPrizeConfig() throws BizException;

    /**
     * 更新配置
     * @return 更新结果
     * @throws BizException
     */
    boolean updatePlantConfig(PlantConfigDto plantConfigDto) throws BizException;
}
