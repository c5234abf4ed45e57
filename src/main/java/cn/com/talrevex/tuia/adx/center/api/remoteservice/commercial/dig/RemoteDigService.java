/*
 * Declares the remote contract of a dig game. The player calls (sign, dig, finishMission,
 * getTreasureList) take the user's CommercialUserReq or a DigClickReq and declare BizException.
 * The configuration updates for prizes, missions, layers and steps return a boolean and declare no
 * checked exception.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.commercial.dig;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.commercial.CommercialUserReq;
import cn.com.talrevex.tuia.adx.center.api.dto.commercial.dig.DigClickReq;
import cn.com.talrevex.tuia.adx.center.api.dto.commercial.dig.DigConfigDto;
import cn.com.talrevex.tuia.adx.center.api.dto.commercial.dig.DigDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.dig.DigLayerInfoDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.dig.DigStepsConfigDto;
import cn.com.talrevex.tuia.adx.center.api.dto.commercial.mission.MissionConfigDto;
import cn.com.talrevex.tuia.adx.center.api.dto.commercial.plant.StockLimitDto;

import java.util.ArrayList;
import java.util.List;

@AdvancedFeignClient
public interface RemoteDigService {

    DigDto sign(CommercialUserReq commercialUserReq) throws BizException;

    DigDto dig(DigClickReq digReq) throws BizException;

    boolean updateDigNodePrizeConfig(Long id, String layer, DigConfigDto digConfigDto);

    DigDto finishMission(CommercialUserReq commercialUserReq, String missionId) throws BizException;

    /**
     * Returns a list of integer lists whose inner type is the concrete ArrayList rather than List,
     * so callers and implementations must use that type.
     */
    List<ArrayList<Integer>> getTreasureList(CommercialUserReq commercialUserReq) throws BizException;

    boolean updateDigMissionConfig(Long activityId, MissionConfigDto missionConfigDto);

    /**
     * Takes the activity id as a String, whereas updateDigMissionConfig takes it as a Long.
     */
    boolean updateLayerConfig(String activityId, List<DigLayerInfoDto> digLayerInfoDtoList);

    StockLimitDto getStockLimitDto(Long id);

    boolean updateStepsConfig(List<DigStepsConfigDto> digStepsConfigDtoList);

    Boolean resetForTest(String tagId, Long userId, String media);
}
