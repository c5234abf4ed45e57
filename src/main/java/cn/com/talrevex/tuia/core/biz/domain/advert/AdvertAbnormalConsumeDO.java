/*
 * Holds one advert's consumption for the previous day beside a fluctuation rate. The getters and
 * setters pass values through unchanged, with no range check on the rate.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class AdvertAbnormalConsumeDO extends BaseDO {

    private Long advertId;

    private Long yesterdayConsume;

    /**
     * Boxed Double, so it is null until set; no unit or scale for the rate is fixed in this class.
     */
    private Double fluctuateRate;

    

	public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getYesterdayConsume() {
		return yesterdayConsume;
	}

	public void setYesterdayConsume(Long yesterdayConsume) {
		this.yesterdayConsume = yesterdayConsume;
	}

	public Double getFluctuateRate() {
		return fluctuateRate;
	}

	public void setFluctuateRate(Double fluctuateRate) {
		this.fluctuateRate = fluctuateRate;
	}

}
