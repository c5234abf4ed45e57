/*
 * Adds a string curHour to the per-app statistics, so each row covers one advert on one app for
 * one hour.
 */
package cn.com.talrevex.tuia.core.api.statistics.domain;

/**
 * 广告在媒体上一个小时的统计数据
 */
public class GetAdvertAppHourDataDto extends GetAppDataRsp {

    private static final long serialVersionUID = 302223978628L;

    private String curHour;

    public String getCurHour() {
        return curHour;
    }

    public void setCurHour(String curHour) {
        this.curHour = curHour;
    }
}
