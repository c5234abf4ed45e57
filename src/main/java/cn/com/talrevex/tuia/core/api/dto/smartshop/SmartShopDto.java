/*
 * Holds one orientation package's settings for an advert plan: its ids, a conversion price, an
 * enable state and an enable period string. Accessors read and write fields directly with no
 * checks.
 */
package cn.com.talrevex.tuia.core.api.dto.smartshop;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

public class SmartShopDto extends BaseDto {

    private static final long serialVersionUID = 501833684366799749L;
    /**
     * 定向包id
     */
    private Long orientationId;
    /**
     * 广告计划id
     */
    private Long advertId;
    /**
     * 转化价格
     */
    private Long convertCost;
    /**
     * 启用状态
     */
    private Integer isEnable;
    /**
     * 有效时段
     */
    private String enablePeriod;

    /**
     * isEnable is an Integer, so unlike a primitive flag it reads as null when never set.
     */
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

    /**
     * convertCost is a Long, so it holds whole numbers only; any fractional price has to be scaled
     * by whoever sets it.
     */
    public Long getConvertCost() {
        return convertCost;
    }

    public void setConvertCost(Long convertCost) {
        this.convertCost = convertCost;
    }
}
