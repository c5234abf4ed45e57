/*
 * Adds a string curDate to the inherited statistics, so each row covers one day.
 */
package cn.com.talrevex.tuia.core.api.statistics.domain;

import java.util.Date;

/**
 * 广告每日统计数据
 */
public class GetDailyDataRsp extends AdvertStatisticsData {

    private static final long serialVersionUID = 29025332950126L;

    private String curDate;

    public String getCurDate() {
        return curDate;
    }

    public void setCurDate(String curDate) {
        this.curDate = curDate;
    }
}
