/*
 * Declares a remote planting game. The player actions (sign, plant, pick, finishMission,
 * finishVat) take a CommercialUserReq and declare BizException. The per-activity operations read
 * and update the plant config and the deduct-score config, list new users, and call
 * deletePlantConfigFromRedis for an activity.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.commercial.plant;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.constant.commercial.plant.PlantConfigDto;
import cn.com.talrevex.tuia.adx.center.api.dto.commercial.CommercialUserReq;
import cn.com.talrevex.tuia.adx.center.api.dto.commercial.hb.DeductScoreConfig;
import cn.com.talrevex.tuia.adx.center.api.dto.commercial.plant.PlantDto;
import cn.com.talrevex.tuia.adx.center.api.dto.commercial.user.BizUserDto;

import java.util.List;

@AdvancedFeignClient
public interface RemotePlantV3Service {

    PlantDto sign(CommercialUserReq commercialUserReq) throws BizException;

    /**
     * Takes two Integer counts after the user request, plently_count and then sale_count; because
     * both have the same type, the compiler cannot catch swapped arguments.
     */
    PlantDto plant(CommercialUserReq commercialUserReq, Integer plently_count, Integer sale_count) throws BizException;

    PlantDto pick(CommercialUserReq commercialUserReq, Long id) throws BizException;

    PlantDto finishMission(CommercialUserReq commercialUserReq, String missionId) throws BizException;

    PlantConfigDto queryPrizeConfig(Long activityId) throws BizException;

    boolean updatePlantConfig(Long id, PlantConfigDto plantConfigDto);

    Boolean resetForTest(String tagId, Long userId, String media);

    Boolean pushTest();

    DeductScoreConfig queryDeductScoreConfig(Long id);

    /**
     * Returns a DeductScoreConfig rather than a flag, unlike updatePlantConfig, and declares
     * BizException.
     */
    DeductScoreConfig updateDeductScoreConfig(Long id, DeductScoreConfig deductScoreConfig) throws BizException;

    List<BizUserDto> queryNewUsers(Long activityId);

    int finishVat(CommercialUserReq commercialUserReq) throws BizException;

    void deletePlantConfigFromRedis(Long activityId);
}
