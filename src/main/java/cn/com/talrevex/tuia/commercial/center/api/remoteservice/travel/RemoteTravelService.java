/*
 * Remote contract for the main travel page: loading initial data, saving the guide step, switching
 * and mapping cities, upgrading buildings, collecting profit, and reading building, rank and
 * exchange-prize data. Every call takes an EntranceActivityRequestDTO first, carrying the entrance
 * channel and anchor id. City-scoped calls add a cityId string, while upgrade takes a buildId.
 * Results come back as per-call DTOs or lists of them, and updateUserStep returns only a Boolean.
 * The first eight methods declare BizException; the last two do not.
 */
package cn.com.talrevex.tuia.commercial.center.api.remoteservice.travel;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.commercial.center.api.dto.travel.TravelBuildingResourceDTO;
import cn.com.talrevex.tuia.commercial.center.api.dto.travel.TravelInitalizeDTO;
import cn.com.talrevex.tuia.commercial.center.api.dto.travel.TravelReceiveProfitDTO;
import cn.com.talrevex.tuia.commercial.center.api.dto.travel.TravelUserBuildingLevelDTO;
import cn.com.talrevex.tuia.commercial.center.api.dto.travel.TravelUserCityBuildingDTO;
import cn.com.talrevex.tuia.commercial.center.api.dto.travel.TravelUserCityDTO;
import cn.com.talrevex.tuia.commercial.center.api.dto.travel.TravelUserRankInfoDTO;
import cn.com.talrevex.tuia.commercial.center.api.dto.travel.TravelUserUpgradeBuildDTO;
import cn.com.talrevex.tuia.commercial.center.api.dto.travel.config.TravelExchangePrizeDTO;
import cn.com.talrevex.tuia.commercial.center.api.dto.travel.req.EntranceActivityRequestDTO;

import java.util.List;

/**
 * 页面主业务
 */
@AdvancedFeignClient
public interface RemoteTravelService {

    /**初始化页面数据
     * @return 返回初始数据*/
    TravelInitalizeDTO initialize(EntranceActivityRequestDTO entranceRequestDTO) throws BizException;

    /**更新当前在活动的引导步骤*/
    Boolean updateUserStep(EntranceActivityRequestDTO entranceRequestDTO,Integer step)throws BizException;

    /**切换城市*/
    TravelUserCityBuildingDTO switchCity(EntranceActivityRequestDTO entranceRequestDTO,
                                                          String cityId) throws BizException;

    /**建筑升级
     * @param buildId 建筑id
     * */
    TravelUserUpgradeBuildDTO upgrade(EntranceActivityRequestDTO entranceRequestDTO,String buildId)throws BizException;

    /**领取收益*/
    TravelReceiveProfitDTO receiveProfit(EntranceActivityRequestDTO entranceRequestDTO,String cityId)throws BizException;

    /**世界地图信息*/
    List<TravelUserCityDTO> worldMap(EntranceActivityRequestDTO entranceRequestDTO)throws BizException;

    /*用户在当前城市的建筑信息*/
    List<TravelUserBuildingLevelDTO> userBuilding(EntranceActivityRequestDTO entranceRequestDTO,String cityId)throws BizException;

    /**
     * 建筑素材信息*/
    List<TravelBuildingResourceDTO> buildingsResource(EntranceActivityRequestDTO entranceRequestDTO,String cityId)throws BizException;

    /**
     * Takes only the request DTO and, unlike the first eight calls here, lists no BizException in
     * its signature.
     */
    public TravelUserRankInfoDTO userRankInfo(EntranceActivityRequestDTO entranceRequestDTO);

    /**
     * Like userRankInfo, declares no BizException and needs no city id; it returns a list of
     * exchange prizes.
     */
    List<TravelExchangePrizeDTO> userExchangePrizeList(EntranceActivityRequestDTO entranceRequestDTO);

}
