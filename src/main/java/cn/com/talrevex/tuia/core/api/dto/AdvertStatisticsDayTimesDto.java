/*
 * Extends AdvertStatisticsDayDto with a click rate and a count of changes. Both fields are
 * protected, so subclasses can read them directly without the getters.
 */
package cn.com.talrevex.tuia.core.api.dto;

/**
 * <b>Description:</b><br>
 * 广告主点击率配置管理
 */
public class AdvertStatisticsDayTimesDto extends AdvertStatisticsDayDto {

    private static final long serialVersionUID = 3767834669544925891L;
    /**
     * 广告主点击率
     */
    protected Double clickRate;
    /**
     * 在时间段之内，统计点击率配置变更的次数
     */
    protected Integer times;

    public Double getClickRate() {
        return clickRate;
    }

    public void setClickRate(Double clickRate) {
        this.clickRate = clickRate;
    }

    /**
     * Boxed Integer; null means no count was set, which is not the same as zero changes.
     */
    public Integer getTimes() {
        return times;
    }

    public void setTimes(Integer times) {
        this.times = times;
    }
}
