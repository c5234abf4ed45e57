/*
 * Stores one advert's settings for media-side cost alerts: a JS access flag, fluctuation and
 * proportion limits, a lower bound in cost, a consumption threshold, a warning type and an on/off
 * switch. It is a plain bean on top of BaseDO. The limits are whole-number Long values, so a
 * fractional ratio cannot be stored as is.
 */
package cn.com.talrevex.tuia.core.biz.domain.mediaremind;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * Description: 媒体方冲量提醒 DO
 */
public class MediaCostRemindDO extends BaseDO{

    /**
     * 广告ID
     */
    private Long advertId;
    /**
     * 是否接入 js 检测
     */
    private Integer isAccessJs;
    /**
     * 消耗波动
     */
    private Long consumeUndulate;
    /**
     * 消耗占比
     */
    private Long consumeProportion;
    /**
     * 推广下限
     */
    private Long cost;

    /**
     * 开关是否开启
     */
    private Integer isEnable;

    /**
     * The allowed warningType codes are not defined here, so any value is stored unchecked.
     */
    private Integer warningType;

    /**
     * 消耗阈值
     */
    private Long consumeThreshold;


    public Integer getWarningType() {
        return warningType;
    }

    public void setWarningType(Integer warningType) {
        this.warningType = warningType;
    }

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
     * This is an Integer flag rather than a boolean, so null, zero and other codes are all
     * possible and the reader must tell them apart.
     */
    public Integer getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(Integer isEnable) {
        this.isEnable = isEnable;
    }
}
