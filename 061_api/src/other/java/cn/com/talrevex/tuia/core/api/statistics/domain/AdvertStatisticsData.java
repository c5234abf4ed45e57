/*
 * Holds one advert's statistics as a serializable bean: launch, exposure, click and landing-page
 * counts, plus rates and spend. Every field is a boxed type, so a figure that was never set stays
 * null rather than zero, and callers must null-check before doing arithmetic. The class only
 * stores values; clickRate, loss and cvr are never computed from the counts here, so whoever fills
 * them keeps them consistent.
 */
package cn.com.talrevex.tuia.core.api.statistics.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 广告的统计数据
 */
public class AdvertStatisticsData implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after compatible field
     * changes; altering it makes that stored data fail to deserialize.
     */
    private static final long serialVersionUID = -5959828724539396651L;
    private Long launchCount; // 广告投放数(唯一广播数)
    private Long exposureCount; // 展示的次数
    private Long clickCount; // 点击次数pv
    private Long efClickCount;  // 点击次数有效pv
    private Float clickRate; // 点击率
    private Long consumeTotal; // 消耗总金额(分)
    /**
     * averagePrice is an Integer while consumeTotal is a Long, so a value beyond the int range
     * cannot be held in this field.
     */
    private Integer averagePrice;
    private Long clickUV;
    private Long visitPv;  // 进入落地页pv
    private Long effectPv;  // 访问落地页pv
    private Long visitUv;  // 进入落地页页面uv
    private Long effectUv;  // 有效落地页uv
    private Float loss;  // 漏损率（loss）
    private Float cvr;  // 转化率（CVR）


    public Long getVisitUv() {
        return visitUv;
    }

    public void setVisitUv(Long visitUv) {
        this.visitUv = visitUv;
    }

    public Long getEffectUv() {
        return effectUv;
    }

    public void setEffectUv(Long effectUv) {
        this.effectUv = effectUv;
    }

    public Long getVisitPv() {
        return visitPv;
    }

    public void setVisitPv(Long visitPv) {
        this.visitPv = visitPv;
    }

    public Long getEffectPv() {
        return effectPv;
    }

    public void setEffectPv(Long effectPv) {
        this.effectPv = effectPv;
    }

    public Float getLoss() {
        return loss;
    }

    public void setLoss(Float loss) {
        this.loss = loss;
    }

    public Float getCvr() {
        return cvr;
    }

    public void setCvr(Float cvr) {
        this.cvr = cvr;
    }

    public Long getLaunchCount() {
        return launchCount;
    }

    public void setLaunchCount(Long launchCount) {
        this.launchCount = launchCount;
    }

    public Long getExposureCount() {
        return exposureCount;
    }

    public void setExposureCount(Long exposureCount) {
        this.exposureCount = exposureCount;
    }

    public Long getClickCount() {
        return clickCount;
    }

    public void setClickCount(Long clickCount) {
        this.clickCount = clickCount;
    }

    public Long getEfClickCount() {
        return efClickCount;
    }

    public void setEfClickCount(Long efClickCount) {
        this.efClickCount = efClickCount;
    }

    public Float getClickRate() {
        return clickRate;
    }

    public void setClickRate(Float clickRate) {
        this.clickRate = clickRate;
    }

    public Long getConsumeTotal() {
        return consumeTotal;
    }

    public void setConsumeTotal(Long consumeTotal) {
        this.consumeTotal = consumeTotal;
    }

    public Integer getAveragePrice() {
        return averagePrice;
    }

    public void setAveragePrice(Integer averagePrice) {
        this.averagePrice = averagePrice;
    }

    public Long getClickUV() {
        return clickUV;
    }

    public void setClickUV(Long clickUV) {
        this.clickUV = clickUV;
    }

    @Override
    public String toString() {
        // reflectionToString walks every field by reflection and prints nulls too, so a newly
        // added field shows up in the output with no change here.
        return ToStringBuilder.reflectionToString(this);
    }
}
