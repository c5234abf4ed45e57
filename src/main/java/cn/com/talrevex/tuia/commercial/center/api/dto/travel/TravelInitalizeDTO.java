/*
 * Collects the data returned by an initialization call: the user-anchor record, the building info
 * for the user's current city, the next city, a server timestamp, the current anchor and a list of
 * the user's anchors. The nested DTOs are held by reference, so the caller builds each one and
 * sets it. Nothing here fills defaults, and any unset field stays null.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.travel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel("初始化接口返回值")
public class TravelInitalizeDTO implements Serializable {

    /**
     * An explicit id keeps serialized instances readable after compatible changes; changing it
     * breaks deserialization of older streams.
     */
    private static final long serialVersionUID = 9156787697441567050L;

    @ApiModelProperty("主播用户信息")
    private TravelUserAnchorDTO travelUserAnchorDTO;

    @ApiModelProperty("当前所处的城市建筑信息")
    private TravelUserCityBuildingDTO travelUserCityBuildingDTO;

    @ApiModelProperty("下个城市的信息")
    private TravelUserCityDTO nextTravelUserCity;

    /**
     * The unit is not stated here, unlike the second-based timestamps in
     * TravelUserBuildingLevelDTO and TravelUserBuildingProfitDTO, so check the producer before
     * comparing them.
     */
    @ApiModelProperty("当前时间戳")
    private Long currentTimeStamp;

    @ApiModelProperty("当前主播")
    private TravelAnchorDTO currentAnchor;

    /**
     * A list, whereas currentAnchor holds a single TravelAnchorDTO; the setter keeps the caller's
     * list object rather than a copy.
     */
    @ApiModelProperty("当前主播")
    private List<TravelAnchorDTO> myAnchors;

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

    public TravelAnchorDTO getCurrentAnchor() {
        return currentAnchor;
    }

    public void setCurrentAnchor(TravelAnchorDTO currentAnchor) {
        this.currentAnchor = currentAnchor;
    }

    public List<TravelAnchorDTO> getMyAnchors() {
        return myAnchors;
    }

    public void setMyAnchors(List<TravelAnchorDTO> myAnchors) {
        this.myAnchors = myAnchors;
    }
}
