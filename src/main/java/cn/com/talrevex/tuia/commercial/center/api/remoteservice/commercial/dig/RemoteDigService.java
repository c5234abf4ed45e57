/*
 * Declares remote calls for a dig game. sign, dig and finishMission each take a user or request
 * object and return a DigDto. getTreasureList returns nested integer lists. The update calls
 * replace prize, mission, layer and step configuration, each answering with a boolean.
 */
package cn.com.talrevex.tuia.commercial.center.api.remoteservice.commercial.dig;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.dig.DigDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.dig.DigStepsConfigDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.dig.req.DigClickReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.dig.req.DigLayerConfigReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.dig.req.DigMissionConfigReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.dig.req.DigNodePrizeConfigReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.mission.req.FinishMissionReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant.StockLimitDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant.req.ResetForTestReq;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.user.req.CommercialUserReq;

import java.util.ArrayList;
import java.util.List;

@AdvancedFeignClient
public interface RemoteDigService {

    /**
     * 签到
     * @return DigDto
     * @throws BizException
     */
    DigDto sign(CommercialUserReq commercialUserReq) throws BizException;

    /**
     * 挖地
     * @return DigDto
     * @throws BizException
     */
    DigDto dig(DigClickReq req) throws BizException;

    /**
     * 更新挖宝道具奖励配置
     * @return
     * @throws BizException
     */
    boolean updateDigNodePrizeConfig(DigNodePrizeConfigReq dto) throws BizException;

    /**
     * 完成每日任务
     * @return
     * @throws BizException
     */
    DigDto finishMission(FinishMissionReq req) throws BizException;

    /**
     * 获取用户的挖宝用户表
     * @param commercialUserReq
     * @return
     * @throws BizException
     */
    List<ArrayList<Integer>> getTreasureList(CommercialUserReq commercialUserReq)throws BizException;

    /**
     * 修改公益积分兑现配置
     */
    boolean updateDigMissionConfig(DigMissionConfigReq req);

    /**
     * 修改挖宝层数配置
     */
    boolean updateLayerConfig(DigLayerConfigReq req) throws BizException;

    /**
     * Keyed by a bare userId rather than the CommercialUserReq used by sign, and it reuses
     * StockLimitDto from the plant DTO package.
     */
    StockLimitDto getStockLimitDto(Long userId);

    /**
     * Sends the whole step-config list in one call and gets back a single boolean, so this
     * signature cannot show which entry failed.
     */
    boolean updateStepsConfig(List<DigStepsConfigDto> list);

    /**
     * Returns a boxed Boolean, unlike the primitive boolean of the update calls, and its request
     * type also comes from the plant package.
     */
    Boolean resetForTest(ResetForTestReq resetForTestReq);
}
