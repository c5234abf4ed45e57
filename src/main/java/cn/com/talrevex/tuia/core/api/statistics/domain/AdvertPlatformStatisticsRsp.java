/*
 * Extends AdvertStatisticsData with a single string curDate, unlike AdvertStatisticsRsp, which
 * keeps its date as a Date.
 */
package cn.com.talrevex.tuia.core.api.statistics.domain;

/**
 * 落地页平台统计数据, curDate 为 yyyy-MM-dd; 汇总行不带日期
 */
public class AdvertPlatformStatisticsRsp extends AdvertStatisticsData {

    private static final long serialVersionUID = 4292426670176L;

    private String curDate;

    public String getCurDate() {
        return curDate;
    }

    public void setCurDate(String curDate) {
        this.curDate = curDate;
    }
}
