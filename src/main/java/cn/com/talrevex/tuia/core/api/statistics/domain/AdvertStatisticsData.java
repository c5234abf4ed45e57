/*
 * Holds one row of advert statistics as a Serializable bean: identifiers, traffic counts, spend,
 * and the rates and costs of landing-page and in-app stages. It only stores values: no field is
 * computed from another and each setter writes only its own field, so whoever fills the object
 * must keep derived figures such as click rate or CVR consistent with the counts. Every field is a
 * wrapper type, so an unset metric reads as null rather than zero, and unboxing it throws
 * NullPointerException.
 */
package cn.com.talrevex.tuia.core.api.statistics.domain;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 广告数据统计业务响应对象
 */
public class AdvertStatisticsData implements Serializable {

    /**
     * Fixed so that instances serialized earlier still deserialize after compatible changes to the
     * class; changing the value makes previously serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = -5959828724539396651L;
    /**
     * 广告ID
     */
    private Long advertId;

    /**
     * 账户ID
     */
    private Long accountId;

    /**
     * Unlike advertId and accountId, each metric from here down carries an ApiModelProperty label,
     * which Swagger uses as the field's description in generated API documentation.
     */
    @ApiModelProperty("发券量")
    private Long launchCount;

    @ApiModelProperty("曝光量")
    private Long exposureCount;

    @ApiModelProperty("点击数")
    private Long clickCount;

    @ApiModelProperty("有效点击")
    private Long efClickCount;

    /**
     * Stored as a Float although the counts it relates to are Long; the class never computes it
     * from clickCount and exposureCount, so it holds whatever ratio the caller set.
     */
    @ApiModelProperty("点击率 CTR")
    private Float clickRate;

    /**
     * Spend and cheat spend are kept as separate Long values, and nothing here subtracts one from
     * the other.
     */
    @ApiModelProperty("花费")
    private Long consumeTotal;
    @ApiModelProperty("作弊消耗")
    private Long cheatConsume;

    /**
     * Integer while consumeTotal is Long, so a caller storing spend divided by clicks must narrow
     * the result to int; for example, a total of 1000 over 8 clicks gives 125.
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
     * Kept as a String, like startCost and registeCost, so it can hold a preformatted value. Per
     * the label it is spend over converted PV, so a spend of 500 with effectPv 20 would give 25,
     * but the class stores the text exactly as given.
     */
    @ApiModelProperty("转化成本（PV）消耗/转化pv")
    private String effectCost;

    @ApiModelProperty("落地页损耗")
    private Float loss;

    @ApiModelProperty("CVR")
    private Float cvr;

    /**
     * A Double, unlike the String cost fields, and the class ties it to no other field.
     */
    @ApiModelProperty("成本")
    private Double cost;

    @ApiModelProperty("js的计费点击")
    private Long jsEffectClickCount;

    @ApiModelProperty("启动PV")
    private Long startPv;

    @ApiModelProperty("启动成本")
    private String startCost;

    @ApiModelProperty("启动CVR")
    private Float startCvr;

    @ApiModelProperty("注册PV")
    private Long registePv;

    @ApiModelProperty("注册成本")
    private String registeCost;

    @ApiModelProperty("注册CVR")
    private Float registeCvr;

    @ApiModelProperty("进入PV")
    private Long entryPv;

    @ApiModelProperty("进入UV")
    private Long entryUv;

    @ApiModelProperty("完成PV")
    private Long finishPv;

    @ApiModelProperty("完成UV")
    private Long finishUv;

    @ApiModelProperty("付费PV")
    private Long payPv;

    @ApiModelProperty("付费UV")
    private Long payUv;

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
     * Builds the text by reflection over the instance fields, so new fields appear without editing
     * this method; by ToStringBuilder's default the static serialVersionUID is left out.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

	/**
	 * The start, register, entry, finish and pay metrics below follow one pattern: PV and UV
	 * counts as Long, costs as String, CVR as Float, each with a plain getter and setter.
	 */
	public Long getStartPv() {
		return startPv;
	}

	public void setStartPv(Long startPv) {
		this.startPv = startPv;
	}

	public String getStartCost() {
		return startCost;
	}

	public void setStartCost(String startCost) {
		this.startCost = startCost;
	}

	public Float getStartCvr() {
		return startCvr;
	}

	public void setStartCvr(Float startCvr) {
		this.startCvr = startCvr;
	}

	public Long getRegistePv() {
		return registePv;
	}

	public void setRegistePv(Long registePv) {
		this.registePv = registePv;
	}

	public String getRegisteCost() {
		return registeCost;
	}

	public void setRegisteCost(String registeCost) {
		this.registeCost = registeCost;
	}

	public Float getRegisteCvr() {
		return registeCvr;
	}

	public void setRegisteCvr(Float registeCvr) {
		this.registeCvr = registeCvr;
	}

	public Long getEntryPv() {
		return entryPv;
	}

	public void setEntryPv(Long entryPv) {
		this.entryPv = entryPv;
	}

	public Long getEntryUv() {
		return entryUv;
	}

	public void setEntryUv(Long entryUv) {
		this.entryUv = entryUv;
	}

	public Long getFinishPv() {
		return finishPv;
	}

	public void setFinishPv(Long finishPv) {
		this.finishPv = finishPv;
	}

	public Long getFinishUv() {
		return finishUv;
	}

	public void setFinishUv(Long finishUv) {
		this.finishUv = finishUv;
	}

	public Long getPayPv() {
		return payPv;
	}

	public void setPayPv(Long payPv) {
		this.payPv = payPv;
	}

	public Long getPayUv() {
		return payUv;
	}

	/**
	 * Last accessor pair; any field added to the class needs its own getter and setter, while
	 * toString picks the field up automatically.
	 */
	public void setPayUv(Long payUv) {
		this.payUv = payUv;
	}
    
    

}
