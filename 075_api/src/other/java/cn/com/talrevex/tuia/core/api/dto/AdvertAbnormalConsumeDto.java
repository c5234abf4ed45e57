/*
 * Carries one advert's consumption figures: its id, yesterday's consumption and a year-on-year
 * fluctuation rate. Every field is a boxed wrapper, so each getter returns null until its setter
 * has been called, and nothing is computed here.
 */
package cn.com.talrevex.tuia.core.api.dto;

public class AdvertAbnormalConsumeDto {
    //广告id
    private Long advertId;
    //昨日消耗
    private Long yesterdayConsume;
    //消耗同比波动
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
