/*
 * Carries the same click and effective pv counts as StatisticsCvrDto, but keyed by a day's Date
 * instead of a media id.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.mediaapp;

import java.io.Serializable;
import java.util.Date;

/**
 * 统计循环天数的cvr
 */
public class StatisticsDateCvrDto implements Serializable {
    private static final long serialVersionUID = -1244647636121650733L;
    /**
     * 当前天
     */
    private Date currDate;

    /**
     * 点击数
     */
    private Long clickCount;

    /**
     * 有效pv
     */
    private Long effectPV;

    /**
     * The date is returned as the stored mutable Date, and the counts stay null until set, so
     * unboxing an unset count throws NullPointerException.
     */
    public Date getCurrDate() {
        return currDate;
    }

    public void setCurrDate(Date currDate) {
        this.currDate = currDate;
    }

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
