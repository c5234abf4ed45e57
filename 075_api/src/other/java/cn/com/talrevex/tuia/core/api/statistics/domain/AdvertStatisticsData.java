/*
 * Serializable holder for one advert's report statistics: counts, rates, spend and landing-page
 * metrics, each set and read through a plain getter/setter pair with no calculation or checks.
 * Every field is a boxed type, so a metric that was never set reads back as null, not zero.
 * Swagger annotations give most fields a label in the generated model docs. toString prints all
 * fields by reflection.
 */
package cn.com.talrevex.tuia.core.api.statistics.domain;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 推啊报表单条广告的统计数据结构体
 */
public class AdvertStatisticsData implements Serializable {
    /**
     * The fixed serialVersionUID keeps serialized instances readable across rebuilds; changing it
     * makes objects serialized earlier fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -5959828724539396651L;
    /**
     * Names the advert this row belongs to; like effectCost it has no Swagger annotation, so it
     * gets no description in the generated docs.
     */
    private Long advertId;

    @ApiModelProperty(value = "发券量")
    private Long launchCount;

    @ApiModelProperty(value = "曝光量")
    private Long exposureCount;

    @ApiModelProperty(value = "点击数")
    private Long clickCount;

    @ApiModelProperty(value = "有效点击")
    private Long efClickCount;

    /**
     * Rates (clickRate, loss, cvr) are Float while counts are Long; nothing in this class derives
     * them from the counts, so whoever fills the object must set them and keep them consistent.
     */
    @ApiModelProperty(value = "点击率")
    private Float clickRate;


    @ApiModelProperty(value = "花费")
    private Long consumeTotal;

    /**
     * averagePrice is an Integer, unlike the Long counts and spend, so a caller holding a Long
     * value must narrow it before calling the setter.
     */
    @ApiModelProperty(value = "点击均价")
    private Integer averagePrice;

    @ApiModelProperty(value = "点击UV")
    private Long clickUV;

    @ApiModelProperty(value = "落地页访问pv")
    private Long visitPv;

    @ApiModelProperty(value = "落地页效果pv")
    private Long effectPv;

    @ApiModelProperty(value = "落地页访问uv")
    private Long visitUv;

    @ApiModelProperty(value = "落地页效果uv")
    private Long effectUv;

    /**
     * The only Double field, and it has no annotation; it is set and read as given, with no link
     * to the other fields.
     */
    private Double effectCost;

    @ApiModelProperty(value = "落地页损耗")
    private Float loss;

    @ApiModelProperty(value = "CVR")
    private Float cvr;

    @ApiModelProperty(value = "js的计费点击")
    private Long jsEffectClickCount;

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

    public Double getEffectCost() {
        return effectCost;
    }

    public void setEffectCost(Double effectCost) {
        this.effectCost = effectCost;
    }

    @Override
    public String toString() {
        // reflectionToString includes null fields and picks up any new field automatically, so
        // adding a field changes the logged output with no edit here.
        return ToStringBuilder.reflectionToString(this);
    }
}
