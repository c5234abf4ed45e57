/*
 * Adds an advert ID, a date and an hour to the counters inherited from StatisticsBaseDO, giving
 * one real-time row per advert per hour.
 */
package cn.com.talrevex.tuia.core.biz.domain.statistics;

import java.util.Date;

/**
 * 广告投放统计小时实时统计领域对象
 *
 */
public class AdvertStatisticsHourRealTimeDO extends StatisticsBaseDO {
    /**广告ID*/
    private Long advertId;
    /**时间*/
    private Date curDate;
    /**小时*/
    private Integer curHour;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }

    public Integer getCurHour() {
        return curHour;
    }

    /**
     * Any Integer is accepted, including null; no 0 to 23 range is checked here.
     */
    public void setCurHour(Integer curHour) {
        this.curHour = curHour;
    }
}
