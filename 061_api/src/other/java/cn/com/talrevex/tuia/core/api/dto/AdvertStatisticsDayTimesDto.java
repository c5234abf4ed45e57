/*
 * Extends the per-day advert statistics with a click rate and a times count. Both fields are
 * protected, so subclasses can read and set them directly.
 */
package cn.com.talrevex.tuia.core.api.dto;

/**
 * <p>Title: AdvertStatisticsDayTimesDto.java</p>
 *
 * <p>Description: 单个广告的运营指标统计（按日），不是重点统计条件</p>
 */
public class AdvertStatisticsDayTimesDto extends AdvertStatisticsDayDto {

    protected Double clickRate;
    protected Integer times;

    public Double getClickRate() {
        return clickRate;
    }

    public void setClickRate(Double clickRate) {
        this.clickRate = clickRate;
    }

    public Integer getTimes() {
        return times;
    }

    public void setTimes(Integer times) {
        this.times = times;
    }
}
