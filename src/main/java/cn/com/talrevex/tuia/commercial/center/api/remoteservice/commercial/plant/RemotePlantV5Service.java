package cn.com.talrevex.tuia.commercial.center.api.remoteservice.commercial.plant;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.finance.PrettyCashStageDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.mission.req.FinishMissionReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.mission.req.JoinNativeReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant.LotteryDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant.PlantDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant.PropDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant.req.PlantPropReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant.req.ResetForTestReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant.req.UpdateSeedReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.user.req.CommercialUserReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.user.req.FinishMoonRewardReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.user.req.PlantV5UserReq;

/**
 * 种植v5 service
 */
@AdvancedFeignClient
public interface RemotePlantV5Service {

    /**
     * 签到
     * @param req 用户请求
     * @return
     * @throws BizException
     */
    PlantDto sign(PlantV5UserReq req) throws BizException;

    /**
     * 浇水
     * @param req 浇水用户
     * @return
     * @throws BizException
     */
    PlantDto plant(PlantV5UserReq req) throws BizException;


    /**
     * 摘果子
     * @param req 摘果子用户
     * @return
     * @throws BizException
     */
    PlantDto pick(PlantV5UserReq req) throws BizException;

    /**
     * 完成任务/广告
     * @param finishMissionReq 用户请求
     * @return
     * @throws BizException
     */
    PlantDto finishMission(FinishMissionReq finishMissionReq) throws BizException;

    /**
     * 使用道具
     * @param plantPropReq 用道具请求
     * @return
     * @throws BizException
     */
    PropDto useProp(PlantPropReq plantPropReq) throws BizException;

    /**
     * 每日幸运抽奖
     * @param req 幸运抽奖用户
     * @return
     * @throws BizException
     */
    LotteryDto lotteryEveryday(PlantV5UserReq req) throws BizException;

    /**
     * 完成每日增值任务
     * @param req 任务请求
     * @return
     * @throws BizException
     */
    int finishVat(CommercialUserReq req) throws BizException;

    /**
     * 重置测试数据
     * @param resetForTestReq 重置请求
     * @return
     * @throws BizException
     */
    Boolean resetForTest(ResetForTestReq resetForTestReq)throws BizException;

    /**
     * 完成月度任务，领取奖励
     * @param req
     * @return
     * @throws BizException
     */
    PlantDto finishMoonReward(FinishMoonRewardReq req) throws BizException;

    /**
     * 托管游戏接入悬浮球
     * @param req 托管游戏请求
     * @return
     * @throws BizException
     */
    PlantDto joinNativeActivity(JoinNativeReq req) throws BizException;

    /**
     * Takes the shared CommercialUserReq rather than PlantV5UserReq, which sign, plant, pick and
     * lotteryEveryday use. Changes to PlantV5UserReq therefore do not reach this call, and
     * finishVat is in the same position.
     */
    PrettyCashStageDto getPrettyStageByUser(CommercialUserReq req) throws BizException;

    /**
     * Takes its own UpdateSeedReq rather than a user request. The boxed Boolean result should be
     * null-checked before unboxing.
     */
    Boolean updateSeedMatureTime(UpdateSeedReq req) throws BizException;
}
