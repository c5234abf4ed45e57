/*
 * Keys the inherited statistics by day and hour, pairing a string date with an Integer hour so
 * that each row covers one hour of one day.
 */
package cn.com.talrevex.tuia.core.api.statistics.domain;

/**
 * 广告分小时实时统计数据, curDate 为 yyyy-MM-dd
 */
public class AdvertStatisticsHourRealTimeRsp extends AdvertStatisticsData {

    private static final long serialVersionUID = 9162843926527L;

    private String curDate;
    /**
     * The hour is an Integer here, whereas GetAdvertAppHourDataDto keeps its hour as a String.
     */
    private Integer curHour;

    public String getCurDate() {
        return curDate;
    }

    public void setCurDate(String curDate) {
        this.curDate = curDate;
    }

    public Integer getCurHour() {
        return curHour;
    }

    public void setCurHour(Integer curHour) {
        this.curHour = curHour;
    }
}
