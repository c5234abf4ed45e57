/*
 * Holds one record tying an orientation id and an advert id to a convert cost, an enable flag and
 * an enable period, on top of whatever BaseDto supplies. It has no logic beyond getters and
 * setters.
 */
package cn.com.talrevex.tuia.core.api.dto.smartshop;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

public class SmartShopDto extends BaseDto {

    private Long orientationId;

    private Long advertId;

    private Long convertCost;

    /**
     * Kept as an Integer, so it is null until set, and no range is enforced here.
     */
    private Integer isEnable;

    private String enablePeriod;

    public Long getOrientationId() {
        return orientationId;
    }

    public void setOrientationId(Long orientationId) {
        this.orientationId = orientationId;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getConvertCost() {
        return convertCost;
    }

    public void setConvertCost(Long convertCost) {
        this.convertCost = convertCost;
    }

    public Integer getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(Integer isEnable) {
        this.isEnable = isEnable;
    }

    public String getEnablePeriod() {
        return enablePeriod;
    }

    public void setEnablePeriod(String enablePeriod) {
        this.enablePeriod = enablePeriod;
    }
}
