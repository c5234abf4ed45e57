/*
 * Serializable response bean for upgrading or unlocking a building. It returns the building's new
 * level info and profit state, the tickets paid, any unlock award, a flag telling unlock apart
 * from upgrade, and refreshed user-anchor info.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.travel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class TravelUserUpgradeBuildDTO implements Serializable {

    private static final long serialVersionUID = -121376616979674457L;

    @ApiModelProperty("当前建筑等级信息")
    private TravelUserBuildingLevelDTO currentBuildingLevelInfo;

    @ApiModelProperty("当前建筑收益信息")
    private TravelUserBuildingProfitDTO currentBuildingProfitDTO;

    /**
     * Long, matching upgradeAmount in TravelUserBuildingLevelDTO, so a paid amount can be compared
     * with the listed cost without widening.
     */
    @ApiModelProperty("升级花费旅行券数量")
    private Long payAmount;

    @ApiModelProperty("解锁奖励")
    private TravelAwardDTO unlockAwardDTO;

    /**
     * Boolean, so it may be null when unset; test it with Boolean.TRUE.equals(isUnlock) rather
     * than unboxing.
     */
    @ApiModelProperty("是否是解锁操作")
    private Boolean isUnlock;

    @ApiModelProperty("用户信息")
    private TravelUserAnchorDTO travelUserAnchorDTO;

    public TravelUserBuildingLevelDTO getCurrentBuildingLevelInfo() {
        return currentBuildingLevelInfo;
    }

    public void setCurrentBuildingLevelInfo(TravelUserBuildingLevelDTO currentBuildingLevelInfo) {
        this.currentBuildingLevelInfo = currentBuildingLevelInfo;
    }

    public TravelUserBuildingProfitDTO getCurrentBuildingProfitDTO() {
        return currentBuildingProfitDTO;
    }

    public void setCurrentBuildingProfitDTO(TravelUserBuildingProfitDTO currentBuildingProfitDTO) {
        this.currentBuildingProfitDTO = currentBuildingProfitDTO;
    }

    public Long getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(Long payAmount) {
        this.payAmount = payAmount;
    }

    public TravelAwardDTO getUnlockAwardDTO() {
        return unlockAwardDTO;
    }

    public void setUnlockAwardDTO(TravelAwardDTO unlockAwardDTO) {
        this.unlockAwardDTO = unlockAwardDTO;
    }

    /**
     * With getIsUnlock and setIsUnlock the bean property is named isUnlock, so serializers that
     * follow getters will expose it under that name.
     */
    public Boolean getIsUnlock() {
        return isUnlock;
    }

    /**
     * The parameter is named unlock, unlike the field, so assigning without this is unambiguous.
     */
    public void setIsUnlock(Boolean unlock) {
        isUnlock = unlock;
    }

    public TravelUserAnchorDTO getTravelUserAnchorDTO() {
        return travelUserAnchorDTO;
    }

    public void setTravelUserAnchorDTO(TravelUserAnchorDTO travelUserAnchorDTO) {
        this.travelUserAnchorDTO = travelUserAnchorDTO;
    }
}
