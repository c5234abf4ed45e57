/*
 * A serializable bean pairing an advert ID with yesterday's consumption and its fluctuation rate
 * against the day before; it only stores the values.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;

/**
 * <b>Description:</b><br>
 * 广告昨天与前天消耗有波动的广告
 */
public class AdvertAbnormalConsumeDto implements Serializable{

    private static final long serialVersionUID = 5438453824348458137L;

    /**
     * 广告ID
     */
    private Long advertId;

    /**
     * 昨天的消耗
     */
    private Long yesterdayConsume;

    /**
     * 与前天数据对比的波动幅度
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

    /**
     * Stored as given; nothing here derives the rate from yesterdayConsume, so keeping the two
     * consistent is up to whoever fills the object.
     */
    public Double getFluctuateRate() {
        return fluctuateRate;
    }

    public void setFluctuateRate(Double fluctuateRate) {
        this.fluctuateRate = fluctuateRate;
    }
}
