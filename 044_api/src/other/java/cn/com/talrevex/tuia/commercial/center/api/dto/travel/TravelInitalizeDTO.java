/*
 * Serializable bean returned by initialization. It bundles the user-anchor info, the building info
 * for the user's current city, the next city's info and a timestamp, each set separately with no
 * checks.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.travel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("初始化接口返回值")
public class TravelInitalizeDTO implements Serializable {

    /**
     * Fixed serialVersionUID; changing it breaks deserialization of instances serialized under the
     * old value.
     */
    private static final long serialVersionUID = 9156787697441567050L;

    @ApiModelProperty("主播用户信息")
    private TravelUserAnchorDTO travelUserAnchorDTO;

    @ApiModelProperty("当前所处的城市建筑信息")
    private TravelUserCityBuildingDTO travelUserCityBuildingDTO;

    @ApiModelProperty("下个城市的信息")
    private TravelUserCityDTO nextTravelUserCity;

    /**
     * The unit is not stated here, while sibling DTO fields such as unlockTimeStamp are documented
     * as seconds, so confirm the unit before comparing across them.
     */
    @ApiModelProperty("当前时间戳")
    private Long currentTimeStamp;


    public TravelUserAnchorDTO getTravelUserAnchorDTO() {
        return travelUserAnchorDTO;
    }

    public void setTravelUserAnchorDTO(TravelUserAnchorDTO travelUserAnchorDTO) {
        this.travelUserAnchorDTO = travelUserAnchorDTO;
    }

    public TravelUserCityBuildingDTO getTravelUserCityBuildingDTO() {
        return travelUserCityBuildingDTO;
    }

    public void setTravelUserCityBuildingDTO(TravelUserCityBuildingDTO travelUserCityBuildingDTO) {
        this.travelUserCityBuildingDTO = travelUserCityBuildingDTO;
    }

    public TravelUserCityDTO getNextTravelUserCity() {
        return nextTravelUserCity;
    }

    public void setNextTravelUserCity(TravelUserCityDTO nextTravelUserCity) {
        this.nextTravelUserCity = nextTravelUserCity;
    }

    public Long getCurrentTimeStamp() {
        return currentTimeStamp;
    }

    public void setCurrentTimeStamp(Long currentTimeStamp) {
        this.currentTimeStamp = currentTimeStamp;
    }
}
