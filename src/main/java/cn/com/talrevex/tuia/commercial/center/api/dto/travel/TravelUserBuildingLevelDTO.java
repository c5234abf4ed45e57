/*
 * Reports one building's per-user level state: the building code, when it unlocks, the current and
 * maximum level, the unlock status, the unlock and upgrade costs, and location type and attribute
 * codes. Each field is independent and stored as given. The class does not compare currentLevel
 * with levelCeil or check the unlock status against unlockTimeStamp.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.travel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * @description: 用户建筑等级返回信息
 */
public class TravelUserBuildingLevelDTO implements Serializable {


    private static final long serialVersionUID = 1327521097341132432L;

    @ApiModelProperty("建筑code")
    private String buildCode;

    /**
     * Seconds, not milliseconds, so multiply by 1000 before building a java.util.Date; e.g. 60
     * becomes 60000 ms.
     */
    @ApiModelProperty("解锁时间 秒级时间戳")
    private Long unlockTimeStamp;

    @ApiModelProperty("当前等级")
    private Integer currentLevel;

    @ApiModelProperty("用户解锁状态 0-未解锁 1-已解锁")
    private Integer userLockStatus;

    /**
     * Integer, while upgradeAmount is Long; mixed arithmetic promotes to long, but storing a
     * result back here needs a cast and can overflow past Integer.MAX_VALUE.
     */
    @ApiModelProperty("解锁所需的旅行券数量")
    private Integer unlockAmount;

    @ApiModelProperty("升级所需的旅行券数量")
    private Long upgradeAmount;

    /**
     * Nothing here stops currentLevel from exceeding this value; both setters accept any Integer
     * or null.
     */
    @ApiModelProperty("最高等级")
    private Integer levelCeil;

    /**
     * Raw Integer codes, as is addressProp below; their values are not defined in this class.
     */
    @ApiModelProperty("地点类型")
    private Integer addressType;

    @ApiModelProperty("地点属性")
    private Integer addressProp;

    public String getBuildCode() {
        return buildCode;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    public Long getUnlockTimeStamp() {
        return unlockTimeStamp;
    }

    public void setUnlockTimeStamp(Long unlockTimeStamp) {
        this.unlockTimeStamp = unlockTimeStamp;
    }

    public Integer getCurrentLevel() {
        return currentLevel;
    }

    public void setCurrentLevel(Integer currentLevel) {
        this.currentLevel = currentLevel;
    }

    public Integer getUserLockStatus() {
        return userLockStatus;
    }

    public void setUserLockStatus(Integer userLockStatus) {
        this.userLockStatus = userLockStatus;
    }

    public Integer getUnlockAmount() {
        return unlockAmount;
    }

    public void setUnlockAmount(Integer unlockAmount) {
        this.unlockAmount = unlockAmount;
    }

    public Long getUpgradeAmount() {
        return upgradeAmount;
    }

    public void setUpgradeAmount(Long upgradeAmount) {
        this.upgradeAmount = upgradeAmount;
    }

    public Integer getLevelCeil() {
        return levelCeil;
    }

    public void setLevelCeil(Integer levelCeil) {
        this.levelCeil = levelCeil;
    }

    public Integer getAddressType() {
        return addressType;
    }

    public void setAddressType(Integer addressType) {
        this.addressType = addressType;
    }

    public Integer getAddressProp() {
        return addressProp;
    }

    public void setAddressProp(Integer addressProp) {
        this.addressProp = addressProp;
    }
}
