/*
 * Declares a remote planting game whose player actions take a CommercialUserReq and declare
 * BizException. Compared with RemotePlantV3Service, its prize config read and update take no
 * activity id. It also adds prop use, a daily lottery, and per-activity bouy show days.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.commercial.plant;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.constant.commercial.plant.PlantConfigDto;
import cn.com.talrevex.tuia.adx.center.api.dto.commercial.CommercialUserReq;
import cn.com.talrevex.tuia.adx.center.api.dto.commercial.plant.LotteryDto;
import cn.com.talrevex.tuia.adx.center.api.dto.commercial.plant.PlantDto;
import cn.com.talrevex.tuia.adx.center.api.dto.commercial.plant.PropDto;

import java.util.List;

@AdvancedFeignClient
public interface RemotePlantV4Service {

    PlantDto sign(CommercialUserReq commercialUserReq) throws BizException;

    PlantDto plant(CommercialUserReq commercialUserReq, Integer plently_count, Integer sale_count) throws BizException;

    PlantDto pick(CommercialUserReq commercialUserReq, Long id) throws BizException;

    PlantDto finishMission(CommercialUserReq commercialUserReq, String missionId) throws BizException;

    PlantConfigDto queryPrizeConfig() throws BizException;

    boolean updatePlantConfig(PlantConfigDto plantConfigDto);

    /**
     * Identifies the prop by an Integer id, whereas pick takes a Long id.
     */
    PropDto useProp(CommercialUserReq commercialUserReq, Integer id, Integer todayPlantCount) throws BizException;

    LotteryDto lotteryEveryday(CommercialUserReq commercialUserReq) throws BizException;

    int finishVat(CommercialUserReq commercialUserReq) throws BizException;

    Boolean resetForTest(String tagId, Long userId, String media) throws BizException;

    /**
     * Show days are read back as a list of integers but written through setBouyShowDays as a
     * single String, so the two sides use different forms of the same data.
     */
    List<Integer> getBouyShowDays(Long activityId);

    boolean setBouyShowDays(Long activityId, String bouyShowDays);
}
