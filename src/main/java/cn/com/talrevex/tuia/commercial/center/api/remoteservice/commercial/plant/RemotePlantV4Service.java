package cn.com.talrevex.tuia.commercial.center.api.remoteservice.commercial.plant;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.mission.req.FinishMissionReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant.LotteryDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant.PlantDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant.PropDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant.config.PlantConfigDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant.req.PlantPropReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant.req.PlantReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant.req.ResetForTestReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.user.req.CommercialUserReq;

import java.util.List;

/**
 * 种植v4 service
 */
@AdvancedFeignClient
public interface RemotePlantV4Service {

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
     * @return
     * @throws BizException
     */
    PlantConfigDto queryPrizeConfig() throws BizException;

    /**
     * 更新配置
     * @param configDto 上下文
     * @return
     * @throws BizException
     */
    boolean updatePlantConfig(PlantConfigDto configDto) throws BizException;

    /**
     * 使用道具
     * @param plantPropReq
     * @return
     * @throws BizException
     */
    PropDto useProp(PlantPropReq plantPropReq) throws BizException;

    /**
     * 每日幸运抽奖
     * @return
     * @throws BizException
     */
    LotteryDto lotteryEveryday(CommercialUserReq req) throws BizException;

    /**
     * 完成增值任务
     * @param req
     * @return
     * @throws BizException
     */
    int finishVat(CommercialUserReq req) throws BizException;

    /**
     * Declares BizException like the other calls here. The result is a boxed Boolean, so check it
     * for null before unboxing.
     */
    Boolean resetForTest(ResetForTestReq resetForTestReq)throws BizException;

    /**
     * The read form, List<Integer>, differs from the write form, a single String in
     * setBouyShowDays. A caller that writes back what it read has to convert between the two.
     */
    List<Integer> getBouyShowDays(Long mediaId);

    /**
     * Like getBouyShowDays, this is keyed per mediaId and declares no BizException. It returns a
     * primitive boolean, not a boxed one.
     */
    boolean setBouyShowDays(Long mediaId, String days);
}
