/*
 * Statistics row for one advertiser on one day, with the day as a Date like AdvertStatisticsRsp
 * rather than a string.
 */
package cn.com.talrevex.tuia.core.api.statistics.domain;

import java.util.Date;

/**
 * 广告主维度统计数据, id 为广告主id
 */
public class GetAdvertiserDataRsp extends AdvertStatisticsData {

    private static final long serialVersionUID = 9633505795379L;

    private Long id;
    private Date curDate;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }
}
