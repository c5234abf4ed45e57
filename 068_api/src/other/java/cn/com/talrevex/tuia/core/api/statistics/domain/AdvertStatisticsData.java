/*
 * Holds statistics for one advert as plain fields with getters and setters. These cover launch,
 * exposure, click and effective-click counts, page visit PV and UV, consumption, average price,
 * and the rates click rate, cvr and loss. Nothing is computed here: rates such as clickRate are
 * stored as set, not derived from the counts, so callers must keep them consistent. Every field is
 * a wrapper type, so an unset value stays null.
 */
package cn.com.talrevex.tuia.core.api.statistics.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class AdvertStatisticsData implements Serializable{
    /**
     * Fixed serialVersionUID; changing it makes data serialized with the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = -5959828724539396651L;

    private Long advertId;                        //是 需要获取数据的广告id
    private Long launchCount;
    private Long exposureCount;                        //否 需要获取是曝光数
    private Long clickCount;                        //否 需要获取点击数据
    private Long efClickCount;                        //否 需要获取有效点击数
    private Float clickRate;                        //否 需要获取点击率
    private Long consumeTotal;                       //否 需要获取消耗
    /**
     * Integer, unlike the Long counts, so a value over Integer.MAX_VALUE (2147483647) cannot be
     * stored.
     */
    private Integer averagePrice;                        //否 需要获取平均出价
    /**
     * Click UV, kept apart from visitUv and effectUv, which count page visits.
     */
    private Long clickUV;

    private Long visitPv;                        //访问pv
    private Long effectPv;                       //有效pv
    private Long visitUv;                        //访问uv
    private Long effectUv;                        //有效uv
    private Float loss; //预估损耗
    private Float cvr;
    private Long jsEffectClickCount;    //反作弊过程中的有效点击数

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getJsEffectClickCount() {
        return jsEffectClickCount;
    }

    public void setJsEffectClickCount(Long jsEffectClickCount) {
        this.jsEffectClickCount = jsEffectClickCount;
    }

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
        // Reflection picks up every field, including ones added later, and shows unset fields as
        // null in the default className@hash[field=value,...] style.
        return ToStringBuilder.reflectionToString(this);
    }


}
