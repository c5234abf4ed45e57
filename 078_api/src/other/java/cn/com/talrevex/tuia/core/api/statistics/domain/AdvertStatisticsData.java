/*
 * Carries one set of statistics for an advert, keyed by advertId and accountId: delivery, exposure
 * and click counts, spend and cheat spend, landing page visit and effect counts, and derived rates
 * and costs. It only stores what its setters are given, and nothing here computes the rates or
 * checks them against the counts. It is Serializable and prints itself by reflection.
 */
package cn.com.talrevex.tuia.core.api.statistics.domain;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Every field is a boxed type, so a metric that was never set reads back as null rather than zero,
 * and callers doing arithmetic on a getter must handle null before unboxing.
 */
public class AdvertStatisticsData implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable across compatible changes to
     * the class; changing it makes Java deserialization reject data written with the old value.
     */
    private static final long serialVersionUID = -5959828724539396651L;
    private Long advertId;
    private Long accountId;

	@ApiModelProperty("发券量")
    private Long launchCount;

	@ApiModelProperty("曝光量")
    private Long exposureCount;

	@ApiModelProperty("点击数")
    private Long clickCount;

	@ApiModelProperty("有效点击")
    private Long efClickCount;

	/**
	 * The rates clickRate, loss and cvr are held as Float while cost is a Double, so they carry
	 * different precision, and moving values between them can drop digits.
	 */
	@ApiModelProperty("点击率")
    private Float clickRate;

	@ApiModelProperty("花费")
    private Long consumeTotal;

	@ApiModelProperty("作弊消耗")
    private Long cheatConsume;

	/**
	 * averagePrice is an Integer while the spend fields are Long, so it cannot hold a value above
	 * Integer.MAX_VALUE.
	 */
	@ApiModelProperty("点击均价")
    private Integer averagePrice;

	@ApiModelProperty("点击UV")
    private Long clickUV;

	@ApiModelProperty("落地页访问pv")
    private Long visitPv;

	@ApiModelProperty("落地页效果pv")
    private Long effectPv;

	@ApiModelProperty("落地页访问uv")
    private Long visitUv;

	@ApiModelProperty("落地页效果uv")
    private Long effectUv;

    /**
     * effectCost is a String, unlike the numeric cost field, so its format is whatever the setter
     * receives and it must be parsed before any arithmetic.
     */
    private String effectCost;

	@ApiModelProperty("落地页损耗")
    private Float loss;

	@ApiModelProperty("CVR")
    private Float cvr;

	@ApiModelProperty("成本")
    private Double cost;

	@ApiModelProperty("js的计费点击")
    private Long jsEffectClickCount;

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Double getCost() {
        return cost;
    }

    public void setCost(Double cost) {
        this.cost = cost;
    }

    public Long getCheatConsume() {
        return cheatConsume;
    }

    public void setCheatConsume(Long cheatConsume) {
        this.cheatConsume = cheatConsume;
    }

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

    public String getEffectCost() {
        return effectCost;
    }

    public void setEffectCost(String effectCost) {
        this.effectCost = effectCost;
    }

    /**
     * reflectionToString walks every declared field, so fields added later appear in the output
     * without any edit to this method.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
