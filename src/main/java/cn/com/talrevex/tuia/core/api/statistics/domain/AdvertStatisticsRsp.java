/*
 * Adds an advert id, an advertiser id and a Date-typed day to the inherited statistics, so one row
 * is one advert on one day. Its day is a Date, unlike the string curDate used by the daily and
 * platform rows.
 */
package cn.com.talrevex.tuia.core.api.statistics.domain;

import java.util.Date;

/**
 * 广告统计数据, id 为广告id
 */
public class AdvertStatisticsRsp extends AdvertStatisticsData {

    private static final long serialVersionUID = 27428214348300L;

    private Long id;
    /**
     * Carried next to the advert id, so rows can be grouped by advertiser without looking the
     * advert up again.
     */
    private Long advertiserId;
    private Date curDate;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getAdvertiserId() {
        return advertiserId;
    }

    public void setAdvertiserId(Long advertiserId) {
        this.advertiserId = advertiserId;
    }

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }
}
