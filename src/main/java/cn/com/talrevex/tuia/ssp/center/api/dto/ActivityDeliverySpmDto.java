/*
 * Carries a media-side view of one activity's delivery figures: exposure count, ad request count,
 * request UV and average launches per user, plus whatever BaseDto adds.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * 媒体端 媒体查看活动详情
 *
 */
public class ActivityDeliverySpmDto extends BaseDto {

    private static final long serialVersionUID = -8320668525308100963L;
    /**
     * 投放的活动id
     */
    private long activityId;
    /**
     * 活动曝光数
     */
    private long exposeCount;
    /**
     * 广告请求数
     */
    private long advertRequestCount;
    /**
     * 活动请求UV
     */
    private long actRequestUv;
    /**
     * 人均广告发射数
     */
    private double launchPU;

    /**
     * The per-user launch average is only stored here and is not computed from the counters; as a
     * primitive double it reads 0.0 when never set.
     */
    public double getLaunchPU() {
        return launchPU;
    }

    public void setLaunchPU(double launchPU) {
        this.launchPU = launchPU;
    }

    /**
     * All counters are primitive long, so an unset one reads 0 rather than null.
     */
    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public long getExposeCount() {
        return exposeCount;
    }

    public void setExposeCount(long exposeCount) {
        this.exposeCount = exposeCount;
    }

    public long getAdvertRequestCount() {
        return advertRequestCount;
    }

    public void setAdvertRequestCount(long advertRequestCount) {
        this.advertRequestCount = advertRequestCount;
    }

    public long getActRequestUv() {
        return actRequestUv;
    }

    public void setActRequestUv(long actRequestUv) {
        this.actRequestUv = actRequestUv;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

}
