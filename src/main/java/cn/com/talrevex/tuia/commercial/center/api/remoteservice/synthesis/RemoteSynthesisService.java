package cn.com.talrevex.tuia.commercial.center.api.remoteservice.synthesis;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.commercial.center.api.dto.synthesis.ActivityRequestDTO;
import cn.com.talrevex.tuia.commercial.center.api.dto.synthesis.SynPetRankDTO;
import cn.com.talrevex.tuia.commercial.center.api.dto.synthesis.SynRewardDTO;
import cn.com.talrevex.tuia.commercial.center.api.dto.synthesis.SynthesisDTO;
import cn.com.talrevex.tuia.commercial.center.api.dto.synthesis.req.SynBuyReqDTO;
import cn.com.talrevex.tuia.commercial.center.api.dto.synthesis.req.SynBuyRespDTO;
import cn.com.talrevex.tuia.commercial.center.api.dto.synthesis.req.SynCompoundGiftRespDTO;
import cn.com.talrevex.tuia.commercial.center.api.dto.synthesis.req.SynCompoundReqDTO;
import cn.com.talrevex.tuia.commercial.center.api.dto.synthesis.req.SynCompoundRespDTO;
import cn.com.talrevex.tuia.commercial.center.api.dto.synthesis.req.SynRecycleReqDTO;
import cn.com.talrevex.tuia.commercial.center.api.dto.synthesis.req.SynReportReqDTO;
import cn.com.talrevex.tuia.commercial.center.api.dto.synthesis.req.SynRewardRespDTO;
import cn.com.talrevex.tuia.commercial.center.api.dto.synthesis.req.SynSwapReqDTO;

/**
 * Feign client interface: each method is a remote call to the service that implements it, so
 * arguments and results travel as serialized DTOs. Renaming a method or changing its parameter
 * list changes that contract, so the provider and every consumer must change together. Every
 * method takes the ActivityRequestDTO first and declares BizException, which callers must handle.
 * The Boolean and Integer results are boxed and can be null, so check them before unboxing to
 * avoid a NullPointerException. openGfit keeps its spelling because callers bind to that name.
 * initialize and report take the same argument types and both return a SynthesisDTO.
 */
@AdvancedFeignClient
public interface RemoteSynthesisService {
    /**
     * 初始化游戏
     * @param activityRequestDTO
     * @param synReportReqDTO
     * @return
     * @throws BizException
     */
    SynthesisDTO initialize(ActivityRequestDTO activityRequestDTO, SynReportReqDTO synReportReqDTO) throws BizException;

    /**
     * 更新教程进度
     * @param activityRequestDTO
     * @return
     * @throws BizException
     */
    Boolean updateGuideStep(ActivityRequestDTO activityRequestDTO) throws BizException;


    /**
     * 新手签到一次性领取
     * @param activityRequestDTO
     * @return
     * @throws BizException
     */
    SynRewardRespDTO receiveNoviceRewards(ActivityRequestDTO activityRequestDTO) throws BizException;

    /**
     * 购买buff
     *
     * @param activityRequestDTO
     * @param synBuyReqDTO
     * @return
     * @throws BizException
     */
    SynBuyRespDTO buy(ActivityRequestDTO activityRequestDTO, SynBuyReqDTO synBuyReqDTO) throws BizException;

    /**
     * 合成宠物
     *
     * @param activityRequestDTO
     * @param synCompoundReqDTO
     * @return
     * @throws BizException
     */
    SynCompoundRespDTO compound(ActivityRequestDTO activityRequestDTO, SynCompoundReqDTO synCompoundReqDTO) throws BizException;


    /**
     * 开盲盒
     * @param activityRequestDTO
     * @param certificate
     * @return
     * @throws BizException
     */
    SynCompoundGiftRespDTO openGfit(ActivityRequestDTO activityRequestDTO, String certificate) throws BizException;

    /**
     * 回收宠物
     *
     * @param activityRequestDTO
     * @param synRecycleReqDTO
     * @return
     * @throws BizException
     */
    Boolean recycle(ActivityRequestDTO activityRequestDTO, SynRecycleReqDTO synRecycleReqDTO) throws BizException;

    /**
     * 交换宠物
     *
     * @param activityRequestDTO
     * @param synSwapReqDTO
     * @return
     * @throws BizException
     */
    Boolean swap(ActivityRequestDTO activityRequestDTO, SynSwapReqDTO synSwapReqDTO) throws BizException;

    /**
     * 心跳
     *
     * @param activityRequestDTO
     * @param synReportReqDTO
     * @return
     * @throws BizException
     */
    SynthesisDTO report(ActivityRequestDTO activityRequestDTO, SynReportReqDTO synReportReqDTO) throws BizException;

    /**
     * 获取宠物竞争id
     *
     * @param activityRequestDTO
     * @return
     * @throws BizException
     */
    String getLimitRewardId(ActivityRequestDTO activityRequestDTO) throws BizException;

    /**
     * 图标按钮点击
     *
     * @param activityRequestDTO
     * @return
     * @throws BizException
     */
    Integer iconClick(ActivityRequestDTO activityRequestDTO) throws BizException;

    /**
     * 连续签到
     * @param activityRequestDTO
     * @return
     * @throws BizException
     */
    SynRewardDTO sign(ActivityRequestDTO activityRequestDTO) throws BizException;

    /**
     * 排行榜信息
     *
     * @param activityRequestDTO
     * @return
     * @throws BizException
     */
    SynPetRankDTO getRankInfo(ActivityRequestDTO activityRequestDTO) throws BizException;

    /**
     * 获取当天可领取奖励视频数量
     *
     * @param activityRequestDTO
     * @return
     * @throws BizException
     */
    Integer getRewardVideoTimes(ActivityRequestDTO activityRequestDTO) throws BizException;
}
