/*
 * Holds one setting per advertId and orientationId as a plain mutable bean with hand-written
 * accessors and no checks.
 */
package cn.com.talrevex.tuia.core.biz.domain.smartshop;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class SmartShopDO extends BaseDO {

    private Long orientationId;

    private Long advertId;

    private Long convertCost;

    /**
     * An Integer used as a flag, so it may be null or any number; nothing here restricts it to two
     * values.
     */
    private Integer isEnable;

    /**
     * Stored as free text. This class does not parse it or compare it with the current time.
     */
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
