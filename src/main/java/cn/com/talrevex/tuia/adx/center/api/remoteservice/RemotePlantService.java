/*
 * Remote contract for a planting game. The player is identified by PlantUserReq. Sign, plant, pick
 * and withdraw each return a PlantDto and may throw BizException, while canWithdraw reports
 * eligibility as a CheckDto without throwing. Configuration and test reset take appId, and cash
 * stock set-up takes an id.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.plant.CheckDto;
import cn.com.talrevex.tuia.adx.center.api.dto.plant.PlantDto;
import cn.com.talrevex.tuia.adx.center.api.dto.plant.PlantUserReq;
import cn.com.talrevex.tuia.adx.center.api.dto.plant.config.PlantConfigDto;

@AdvancedFeignClient
public interface RemotePlantService {

    PlantDto sign(PlantUserReq req) throws BizException;

    PlantDto plant(PlantUserReq req, Integer type, Integer clickTimes) throws BizException;

    /**
     * planId picks which planting to act on.
     */
    PlantDto pick(PlantUserReq req, Long planId) throws BizException;

    PlantDto withdraw(PlantUserReq req) throws BizException;

    CheckDto canWithdraw(PlantUserReq req);

    Boolean updatePlantConfig(Long appId, PlantConfigDto plantConfigDto);

    Integer initCashStock(Long id, Integer stock);

    void deleteFirstSignPrize(PlantUserReq req);

    Boolean resetForTest(String openId, Long appId);
}
