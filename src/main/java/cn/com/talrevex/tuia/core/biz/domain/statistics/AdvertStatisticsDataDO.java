/*
 * Holds the common advert delivery metrics: Long counters for requests, exposures, clicks, valid
 * clicks, cost, UV and PV, Float rates and an Integer average price. Subclasses add their own
 * keys, such as dates or IDs. The rates are stored as given and are never computed from the
 * counters here. toString prints every field through reflection.
 */
package cn.com.talrevex.tuia.core.biz.domain.statistics;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 投放数据基类
 */
public class AdvertStatisticsDataDO implements Serializable {

    //请求数
    private Long launchCount;
    //曝光数
    private Long exposureCount;
    //点击数
    private Long clickCount;
    //有效点击数
    private Long efClickCount;

    /**
     * clickRate, loss and cvr are Float, so they keep about seven significant digits. A rate of 3
     * over 7, for example, is held as roughly 0.42857143.
     */
    private Float clickRate;

    private Long consumeTotal;

    /**
     * averagePrice is Integer while the counters are Long, so an average above 2,147,483,647
     * cannot be stored.
     */
    private Integer averagePrice;
    
    private Long clickUV;
    private Long visitPv;

    private Long effectPv;

    private Long visitUv;

    private Long effectUv;

    
    
    private Float loss;

    
    private Float cvr;

    
    
    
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

	/**
	 * Fixed serialization version. Changing it makes instances serialized before the change
	 * unreadable.
	 */
	private static final long serialVersionUID = -5959828724539396651L;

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

    /**
     * Reflection starts from the runtime class, so subclasses such as AgentDataDO get their own
     * fields printed without overriding this. Static fields such as serialVersionUID are left out
     * by default.
     */
    @Override
    public String toString(){
        return ToStringBuilder.reflectionToString(this);
    }
}
