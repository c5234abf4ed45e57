/*
 * Holds a media cost alert configuration for one advert: switches, fluctuation and proportion
 * thresholds, a stop-loss value, a warning type and a consumption starting point. Each value sits
 * behind a plain getter and setter. Only isEnable has an initial value; every other field is null
 * until set.
 */
package cn.com.talrevex.tuia.core.api.dto.mediaremind;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

/**
 * Function: 媒体助手
 */
public class MediaCostRemindDto extends BaseDto {

    /**
     * Explicit version id keeps older serialized instances readable while fields change
     * compatibly.
     */
    private static final long serialVersionUID = -2615543486263286519L;

    /**
     * 广告id
     */
    private Long advertId;

    /**
     * 是否开启异常预警0未开启，1开启
     */
    private Integer isAccessJs;

    /**
     * 消耗波动预警
     */
    private Long consumeUndulate;

    /**
     * 消耗比例预警值
     */
    private Long consumeProportion;
    /**
     * 止损
     */
    private Long cost;

    /**
     * 是否启用
     */
    private Integer isEnable = 1;

    /**
     * 预警类型
     */
    private Integer warningType;

    /**
     * 消耗起点
     */
    private Long consumeThreshold;


    public Integer getWarningType() {
        return warningType;
    }

    public void setWarningType(Integer warningType) {
        this.warningType = warningType;
    }

    /**
     * Stored as given; no relation to consumeUndulate or cost is enforced.
     */
    public Long getConsumeThreshold() {
        return consumeThreshold;
    }

    public void setConsumeThreshold(Long consumeThreshold) {
        this.consumeThreshold = consumeThreshold;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Integer getIsAccessJs() {
        return isAccessJs;
    }

    /**
     * No check limits the value to the 0 and 1 described on the field.
     */
    public void setIsAccessJs(Integer isAccessJs) {
        this.isAccessJs = isAccessJs;
    }

    public Long getConsumeUndulate() {
        return consumeUndulate;
    }

    public void setConsumeUndulate(Long consumeUndulate) {
        this.consumeUndulate = consumeUndulate;
    }

    public Long getConsumeProportion() {
        return consumeProportion;
    }

    public void setConsumeProportion(Long consumeProportion) {
        this.consumeProportion = consumeProportion;
    }

    public Long getCost() {
        return cost;
    }

    public void setCost(Long cost) {
        this.cost = cost;
    }

    /**
     * Returns 1 on a fresh instance because of the field initializer; setIsEnable(null) clears it
     * to null.
     */
    public Integer getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(Integer isEnable) {
        this.isEnable = isEnable;
    }

}
