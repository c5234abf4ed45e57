package cn.com.talrevex.tuia.commercial.center.api.remoteservice.commercial.plant;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.hb.DeductScoreConfig;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.mission.req.FinishMissionReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant.PlantDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant.config.PlantConfigDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant.req.PlantReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant.req.ResetForTestReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.user.BizUserDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.user.req.CommercialUserReq;

import java.util.List;

/**
 * 种植v3 service
 */
@AdvancedFeignClient
public interface RemotePlantV3Service {

    /**
     * 签到
     * @param commercialUserReq
     * @return
     * @throws BizException
     */
    PlantDto sign(CommercialUserReq commercialUserReq) throws BizException;

    /**
     * 浇水
     * @param plantReq
     * @return
     * @throws BizException
     */
    PlantDto plant(PlantReq plantReq) throws BizException;


    /**
     * 摘果子
     * @param plantReq
     * @return
     * @throws BizException
     */
    PlantDto pick(PlantReq plantReq) throws BizException;

    /**
     * 完成任务/广告
     * @param finishMissionReq
     * @return
     * @throws BizException
     */
    PlantDto finishMission(FinishMissionReq finishMissionReq) throws BizException;

    /**
     * 查询奖励规则
     * @param versions
     * @return
     * @throws BizException
     */
    PlantConfigDto queryPrizeConfig(Long versions) throws BizException;

    /**
     * 更新配置
     * @param configId
     * @param mediaConfig 上下文
     * @return
     * @throws BizException
     */
    boolean updatePlantConfig(Long configId, PlantConfigDto mediaConfig) throws BizException;

    /**
     * Returns a boxed Boolean, so unboxing it without a null check can throw. This is the only
     * reset here that declares no BizException; a business failure cannot reach the caller as a
     * checked error.
     */
    Boolean resetForTest(ResetForTestReq resetForTestReq);

    /**
     * Takes the same CommercialUserReq type as sign, despite the parameter name addStepsReq.
     * Returns a primitive int rather than a PlantDto like the other user actions.
     */
    int finishVat(CommercialUserReq addStepsReq) throws BizException;

    /**
     * 更新默认进度扣除需要的积分
     * @param media
     * @param config
     * @return
     * @throws BizException
     */
    DeductScoreConfig updateDeductScoreConfig(Long media, DeductScoreConfig config) throws BizException;

    /**
     * Keyed by the same configId that updatePlantConfig takes. Declares no BizException, so
     * failures surface only as unchecked exceptions from the remote call.
     */
    void deletePlantConfigFromRedis(Long configId);

    /**
     * Scoped by media id, the same Long that updateDeductScoreConfig takes as media.
     */
    List<BizUserDto> queryNewUsers(Long media);
}
