/*
 * Holds one ad slot's incentive-activity statistics for a day as eleven boxed Long values, each of
 * which may be null: identifiers, same-day figures, averages over earlier days, and derived trend
 * figures. It is a plain mutable bean: values go in through setters and come out through getters,
 * with no validation or computation between them. equals and hashCode both read every field
 * through its getter, so two instances match only when all eleven values match. canEqual lets a
 * subclass refuse equality with this base type while keeping equals symmetric.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

/**
 * 主动召回 激励活动流量推送情况
 */
public class SlotActivityProblemsStatisticsDTO implements Serializable {

    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized
     * instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 3240646697587087414L;

    //广告位id
    private Long slotId;

    //媒体试图修改 所填活动id
    private Long activityId;

    //当日真实变现率
    private Long dailyMonetizeRate;

    //当日cvr
    private Long dailyCvr;

    //当日主动召回访问媒体uv
    private Long dailyAccessUv;

    //广告位 实际消耗 近7天日均变现率
    private Long slotAverageMonetizeRate;

    //广告位 主动召回 当日 至 近14天的 平均访问媒体Uv
    private Long slotAverageAccessUv;

    //当前广告位 近7天的cvr均值，用来跟当日cvr进行比较
    private Long slotAverageCvr;

    //广告位 访问uv达到后未下发激励的天数
    private Long servingDay;

    //[0, 当日变现率-7天均值]]
    private Long monetizeTrend;

    //近7天 变现率下降百分比
    private Long monetizeDownRate;

    /**
     * Every getter returns the boxed Long as stored, so null means the value was never set, and
     * auto-unboxing it into a long throws NullPointerException.
     */
    public Long getSlotId() {
        return slotId;
    }

    public Long getActivityId() {
        return activityId;
    }

    public Long getDailyMonetizeRate() {
        return dailyMonetizeRate;
    }

    public Long getDailyCvr() {
        return dailyCvr;
    }

    public Long getDailyAccessUv() {
        return dailyAccessUv;
    }

    public Long getSlotAverageMonetizeRate() {
        return slotAverageMonetizeRate;
    }

    public Long getSlotAverageAccessUv() {
        return slotAverageAccessUv;
    }

    public Long getSlotAverageCvr() {
        return slotAverageCvr;
    }

    public Long getServingDay() {
        return servingDay;
    }

    public Long getMonetizeTrend() {
        return monetizeTrend;
    }

    public Long getMonetizeDownRate() {
        return monetizeDownRate;
    }

    /**
     * Setters store the value as given with no checks, so any range described on a field, such as
     * the one on monetizeTrend, is the caller's duty.
     */
    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public void setDailyMonetizeRate(Long dailyMonetizeRate) {
        this.dailyMonetizeRate = dailyMonetizeRate;
    }

    public void setDailyCvr(Long dailyCvr) {
        this.dailyCvr = dailyCvr;
    }

    public void setDailyAccessUv(Long dailyAccessUv) {
        this.dailyAccessUv = dailyAccessUv;
    }

    public void setSlotAverageMonetizeRate(Long slotAverageMonetizeRate) {
        this.slotAverageMonetizeRate = slotAverageMonetizeRate;
    }

    public void setSlotAverageAccessUv(Long slotAverageAccessUv) {
        this.slotAverageAccessUv = slotAverageAccessUv;
    }

    public void setSlotAverageCvr(Long slotAverageCvr) {
        this.slotAverageCvr = slotAverageCvr;
    }

    public void setServingDay(Long servingDay) {
        this.servingDay = servingDay;
    }

    /**
     * Stored without clamping; equals and hashCode treat it like every other field.
     */
    public void setMonetizeTrend(Long monetizeTrend) {
        this.monetizeTrend = monetizeTrend;
    }

    public void setMonetizeDownRate(Long monetizeDownRate) {
        this.monetizeDownRate = monetizeDownRate;
    }

    @Override
    public boolean equals(Object o) {
        // Shortcut for the same reference, which skips the eleven field comparisons.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a separate
        // check.
        if (!(o instanceof SlotActivityProblemsStatisticsDTO)) return false;
        final SlotActivityProblemsStatisticsDTO other = (SlotActivityProblemsStatisticsDTO) o;
        // Asking the other object's canEqual keeps equality symmetric: a subclass that overrides
        // canEqual to reject this base type makes both directions return false.
        if (!other.canEqual((Object) this)) return false;
        final Object this$slotId = this.getSlotId();
        final Object other$slotId = other.getSlotId();
        // Null-safe pattern used for every field: both null counts as equal, exactly one null as
        // unequal, and otherwise Long.equals compares numeric values, so two separately boxed
        // 1000L values still match.
        if (this$slotId == null ? other$slotId != null : !this$slotId.equals(other$slotId)) return false;
        final Object this$activityId = this.getActivityId();
        final Object other$activityId = other.getActivityId();
        if (this$activityId == null ? other$activityId != null : !this$activityId.equals(other$activityId))
            return false;
        final Object this$dailyMonetizeRate = this.getDailyMonetizeRate();
        final Object other$dailyMonetizeRate = other.getDailyMonetizeRate();
        if (this$dailyMonetizeRate == null ? other$dailyMonetizeRate != null : !this$dailyMonetizeRate.equals(other$dailyMonetizeRate))
            return false;
        final Object this$dailyCvr = this.getDailyCvr();
        final Object other$dailyCvr = other.getDailyCvr();
        if (this$dailyCvr == null ? other$dailyCvr != null : !this$dailyCvr.equals(other$dailyCvr)) return false;
        final Object this$dailyAccessUv = this.getDailyAccessUv();
        final Object other$dailyAccessUv = other.getDailyAccessUv();
        if (this$dailyAccessUv == null ? other$dailyAccessUv != null : !this$dailyAccessUv.equals(other$dailyAccessUv))
            return false;
        final Object this$slotAverageMonetizeRate = this.getSlotAverageMonetizeRate();
        final Object other$slotAverageMonetizeRate = other.getSlotAverageMonetizeRate();
        if (this$slotAverageMonetizeRate == null ? other$slotAverageMonetizeRate != null : !this$slotAverageMonetizeRate.equals(other$slotAverageMonetizeRate))
            return false;
        final Object this$slotAverageAccessUv = this.getSlotAverageAccessUv();
        final Object other$slotAverageAccessUv = other.getSlotAverageAccessUv();
        if (this$slotAverageAccessUv == null ? other$slotAverageAccessUv != null : !this$slotAverageAccessUv.equals(other$slotAverageAccessUv))
            return false;
        final Object this$slotAverageCvr = this.getSlotAverageCvr();
        final Object other$slotAverageCvr = other.getSlotAverageCvr();
        if (this$slotAverageCvr == null ? other$slotAverageCvr != null : !this$slotAverageCvr.equals(other$slotAverageCvr))
            return false;
        final Object this$servingDay = this.getServingDay();
        final Object other$servingDay = other.getServingDay();
        if (this$servingDay == null ? other$servingDay != null : !this$servingDay.equals(other$servingDay))
            return false;
        final Object this$monetizeTrend = this.getMonetizeTrend();
        final Object other$monetizeTrend = other.getMonetizeTrend();
        if (this$monetizeTrend == null ? other$monetizeTrend != null : !this$monetizeTrend.equals(other$monetizeTrend))
            return false;
        final Object this$monetizeDownRate = this.getMonetizeDownRate();
        final Object other$monetizeDownRate = other.getMonetizeDownRate();
        if (this$monetizeDownRate == null ? other$monetizeDownRate != null : !this$monetizeDownRate.equals(other$monetizeDownRate))
            return false;
        // Reached only when all eleven fields matched, including fields that are null on both
        // sides.
        return true;
    }

    /**
     * A subclass that adds fields should override equals, hashCode and canEqual together;
     * otherwise a base instance and a subclass instance could compare equal while ignoring the
     * added fields.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SlotActivityProblemsStatisticsDTO;
    }

    @Override
    public int hashCode() {
        // Folds each field in declaration order as result * 59 + fieldHash, with 43 standing in
        // for null. For example, slotId 5 gives 1 * 59 + 5 = 64, then a null activityId gives 64 *
        // 59 + 43 = 3819. Integer overflow wraps silently, which is acceptable for a hash.
        final int PRIME = 59;
        int result = 1;
        // The fields read here are the same ones equals compares, so equal objects always hash
        // equally; adding a field means updating equals, hashCode and toString together.
        final Object $slotId = this.getSlotId();
        result = result * PRIME + ($slotId == null ? 43 : $slotId.hashCode());
        final Object $activityId = this.getActivityId();
        result = result * PRIME + ($activityId == null ? 43 : $activityId.hashCode());
        final Object $dailyMonetizeRate = this.getDailyMonetizeRate();
        result = result * PRIME + ($dailyMonetizeRate == null ? 43 : $dailyMonetizeRate.hashCode());
        final Object $dailyCvr = this.getDailyCvr();
        result = result * PRIME + ($dailyCvr == null ? 43 : $dailyCvr.hashCode());
        final Object $dailyAccessUv = this.getDailyAccessUv();
        result = result * PRIME + ($dailyAccessUv == null ? 43 : $dailyAccessUv.hashCode());
        final Object $slotAverageMonetizeRate = this.getSlotAverageMonetizeRate();
        result = result * PRIME + ($slotAverageMonetizeRate == null ? 43 : $slotAverageMonetizeRate.hashCode());
        final Object $slotAverageAccessUv = this.getSlotAverageAccessUv();
        result = result * PRIME + ($slotAverageAccessUv == null ? 43 : $slotAverageAccessUv.hashCode());
        final Object $slotAverageCvr = this.getSlotAverageCvr();
        result = result * PRIME + ($slotAverageCvr == null ? 43 : $slotAverageCvr.hashCode());
        final Object $servingDay = this.getServingDay();
        result = result * PRIME + ($servingDay == null ? 43 : $servingDay.hashCode());
        final Object $monetizeTrend = this.getMonetizeTrend();
        result = result * PRIME + ($monetizeTrend == null ? 43 : $monetizeTrend.hashCode());
        final Object $monetizeDownRate = this.getMonetizeDownRate();
        result = result * PRIME + ($monetizeDownRate == null ? 43 : $monetizeDownRate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints unset fields as the text null, so the output shows every
        // field, whether set or not.
        return "SlotActivityProblemsStatisticsDTO(slotId=" + this.getSlotId() + ", activityId=" + this.getActivityId() + ", dailyMonetizeRate=" + this.getDailyMonetizeRate() + ", dailyCvr=" + this.getDailyCvr() + ", dailyAccessUv=" + this.getDailyAccessUv() + ", slotAverageMonetizeRate=" + this.getSlotAverageMonetizeRate() + ", slotAverageAccessUv=" + this.getSlotAverageAccessUv() + ", slotAverageCvr=" + this.getSlotAverageCvr() + ", servingDay=" + this.getServingDay() + ", monetizeTrend=" + this.getMonetizeTrend() + ", monetizeDownRate=" + this.getMonetizeDownRate() + ")";
    }
}
