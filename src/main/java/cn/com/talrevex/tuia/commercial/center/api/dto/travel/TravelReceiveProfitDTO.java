/*
 * Serializable response bean for collecting building earnings. It returns the award just granted
 * together with the building's updated profit state and its city-building info, so a client can
 * refresh both from one reply.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.travel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class TravelReceiveProfitDTO implements Serializable {


    private static final long serialVersionUID = 378178932942813820L;
    /**
     * The setter stores the given award reference as is; it may be null if none was set.
     */
    @ApiModelProperty("本次收益")
    private TravelAwardDTO receiveProfit;

    @ApiModelProperty("当前建筑收益信息")
    private TravelUserBuildingProfitDTO currentBuildingProfit;

    /**
     * Uses TravelUserCityBuildingDTO, the same type TravelInitalizeDTO returns as the current-city
     * building info.
     */
    @ApiModelProperty("当前建筑等级信息")
    private TravelUserCityBuildingDTO currentCityBuilding;


    public TravelAwardDTO getReceiveProfit() {
        return receiveProfit;
    }

    public void setReceiveProfit(TravelAwardDTO receiveProfit) {
        this.receiveProfit = receiveProfit;
    }

    public TravelUserBuildingProfitDTO getCurrentBuildingProfit() {
        return currentBuildingProfit;
    }

    public void setCurrentBuildingProfit(TravelUserBuildingProfitDTO currentBuildingProfit) {
        this.currentBuildingProfit = currentBuildingProfit;
    }

    public TravelUserCityBuildingDTO getCurrentCityBuilding() {
        return currentCityBuilding;
    }

    public void setCurrentCityBuilding(TravelUserCityBuildingDTO currentCityBuilding) {
        this.currentCityBuilding = currentCityBuilding;
    }
}
