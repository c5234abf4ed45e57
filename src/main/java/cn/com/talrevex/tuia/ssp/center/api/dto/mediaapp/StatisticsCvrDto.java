/*
 * Holds raw click and effective pv counts for one media id; no rate is computed here, and only the
 * inputs are carried.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.mediaapp;

import java.io.Serializable;

/**
 * 统计appId的cvr
 */
public class StatisticsCvrDto implements Serializable {
    private static final long serialVersionUID = -1244647636121650733L;
    /**
     * 媒体ID
     */
    private Long buzId;

    /**
     * 点击数
     */
    private Long clickCount;

    /**
     * 有效pv
     */
    private Long effectPV;
    public Long getBuzId() {
        return buzId;
    }

    public void setBuzId(Long buzId) {
        this.buzId = buzId;
    }

    /**
     * Counts are Long wrappers, so an unset count is null rather than 0 and must be checked before
     * arithmetic such as division.
     */
    public Long getClickCount() {
        return clickCount;
    }

    public void setClickCount(Long clickCount) {
        this.clickCount = clickCount;
    }

    public Long getEffectPV() {
        return effectPV;
    }

    public void setEffectPV(Long effectPV) {
        this.effectPV = effectPV;
    }
}
