package cn.com.talrevex.tuia.commercial.center.api.remoteservice.story;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant.req.ResetForTestReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.story.plant.req.StoryFinishMissionReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.story.plant.req.StoryPlantReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.story.tree.TreeAlbumDetailDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.story.tree.TreeDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.story.tree.finance.TreeRewardDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.story.user.req.StoryUserReq;

/**
 * 植树节提供的种树相关业务
 */
@AdvancedFeignClient
public interface RemoteStoryTreeService {
 /**
     * 植树节签到
     * @param storyUserReq
     * @return 当前盆栽状态
     * 成功:
     * <li>mapStatus:2</li>
     * <li>plantPropIds:1&3</li>(可选)
     * 失败:
     * <li>mapStatus:1</li>
     */
    TreeDto sign(StoryUserReq storyUserReq) throws BizException;

    /**
     * 对植物浇水 剧情页
     * @param storyPlantReq plantId: 植物id
     * @return
     * @throws BizException
     * 返回参数中包含插画信息
     * <li>mapInfo&findStatus</li>
     */
    TreeDto plant(StoryPlantReq storyPlantReq) throws BizException;

    /**
     * 采摘成长值 自助点击剧情页采摘功提示成长值
     * @param storyPlantReq plantId: 植物id
     * @return 采摘后的植物
     * @throws BizException
     * 返回参数中包含
     * <li>mapInfo&findStatus</li>
     */
    TreeDto pick(StoryPlantReq storyPlantReq) throws BizException;

    /**
     * 完成一次广告任务,通用使用
     * @param  storyFinishMissionReq
     * uid:用户uid
     * owId: 广告主 owId
     * @return 当前盆栽状态
     */
    TreeDto finishMission(StoryFinishMissionReq storyFinishMissionReq) throws BizException;

    /**
     * 种树接口
     * @param storyUserReq
     * @return
     */
    TreeDto plantTree(StoryUserReq storyUserReq) throws BizException;

    /**
     * 获取树的图册详情
     */
    TreeAlbumDetailDto getTreeAlbumDetail(StoryUserReq storyUserReq) throws BizException;

    /**
     * 用户点击领奖逻辑
     * @param storyUserReq
     * @return
     * @throws BizException
     */
    TreeRewardDto userInteractiveReward(StoryUserReq storyUserReq) throws BizException;

    /**
     * 测试用接口,实现点金手时间修改
     * @param resetForTestReq
     * @return
     */
    boolean updateGoldPick(ResetForTestReq resetForTestReq) throws BizException;
}
