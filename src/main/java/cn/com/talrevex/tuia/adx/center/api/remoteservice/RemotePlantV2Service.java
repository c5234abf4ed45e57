/*
 * Versioned counterpart of the plant game contract. It keeps the same sign, plant, pick and
 * withdraw flow and adds mission completion. Prize and mission configuration are stored and read
 * per appId and version string. The configuration reads throw BizException, the last-encounter
 * lookup throws ActivityCenterException, and the two configuration updates return a primitive
 * boolean.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.plant.CheckDto;
import cn.com.talrevex.tuia.adx.center.api.dto.plant.MaterialDto;
import cn.com.talrevex.tuia.adx.center.api.dto.plant.PlantDto;
import cn.com.talrevex.tuia.adx.center.api.dto.plant.PlantUserReq;
import cn.com.talrevex.tuia.adx.center.api.dto.plant.configV2.mission.MissionConfigDto;
import cn.com.talrevex.tuia.adx.center.api.dto.plant.configV2.prize.PlantV2ConfigDto;
import cn.com.talrevex.tuia.adx.center.api.exception.ActivityCenterException;

@AdvancedFeignClient
public interface RemotePlantV2Service {

    PlantDto sign(PlantUserReq req) throws BizException;

    PlantDto plant(PlantUserReq req, Integer type, Integer clickTimes) throws BizException;

    PlantDto pick(PlantUserReq req, Long planId) throws BizException;

    /**
     * 任务
     */
    PlantDto finishMission(PlantUserReq req, String missionType) throws BizException;

    /**
     * Declared to throw BizException; canWithdraw below answers the same question as a CheckDto
     * instead of throwing.
     */
    PlantDto withdraw(PlantUserReq req) throws BizException;

    CheckDto canWithdraw(PlantUserReq req);

    /**
     * 更新appId 某个version的奖品配置
     */
    boolean updatePlantPrizeConfig(Long appId, String version, PlantV2ConfigDto plantConfigDto);

    /**
     * 更新appId 某个version的任务配置
     */
    boolean updatePlantMissionConfig(Long appId, String version, MissionConfigDto missionConfigDtoList);

    /**
     * 查询 appId 某个version的任务配置
     */
    MissionConfigDto queryMissionConfig(Long appId, String version) throws BizException;

    /**
     * 查询 appId 某个version的奖励配置
     */
    PlantV2ConfigDto queryPrizeConfig(Long appId, String version) throws BizException;

    /**
     * Stock is set per version, unlike the version-free initCashStock that takes only an id and a
     * stock.
     */
    Integer initCashStock(Long id, String version, Integer stock);

    /**
     * The test reset is also scoped by feVersion besides openId and appId.
     */
    Boolean resetForTest(String openId, Long appId, String feVersion);

    /**
     * 查询用户上次偶遇的信息
     */
    MaterialDto selectByDeviceIdAndAppIdLast(PlantUserReq req) throws ActivityCenterException;

}
