/*
 * Declares a remote planting game in which sign, plant, pick and the daily lottery take a single
 * PlantV5UserReq, while finishMission, useProp and finishVat still take a CommercialUserReq; every
 * operation declares BizException.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.commercial.plant;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.commercial.CommercialUserReq;
import cn.com.talrevex.tuia.adx.center.api.dto.commercial.PlantV5UserReq;
import cn.com.talrevex.tuia.adx.center.api.dto.commercial.plant.LotteryDto;
import cn.com.talrevex.tuia.adx.center.api.dto.commercial.plant.PlantDto;
import cn.com.talrevex.tuia.adx.center.api.dto.commercial.plant.PropDto;

@AdvancedFeignClient
public interface RemotePlantV5Service {

    PlantDto sign(PlantV5UserReq plantV5UserReq) throws BizException;

    /**
     * plant and pick take only the request object, with none of the separate count or id
     * parameters used in RemotePlantV4Service.
     */
    PlantDto plant(PlantV5UserReq plantV5UserReq) throws BizException;

    PlantDto pick(PlantV5UserReq plantV5UserReq) throws BizException;

    PlantDto finishMission(CommercialUserReq commercialUserReq, String missionId) throws BizException;

    PropDto useProp(CommercialUserReq commercialUserReq, Integer id, Integer todayPlantCount) throws BizException;

    LotteryDto lotteryEveryday(PlantV5UserReq plantV5UserReq) throws BizException;

    int finishVat(CommercialUserReq commercialUserReq) throws BizException;

    Boolean resetForTest(String tagId, Long userId, String media) throws BizException;

}
