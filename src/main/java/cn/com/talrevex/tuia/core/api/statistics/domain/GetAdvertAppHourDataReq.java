/*
 * Identifies one advert on one app on one day, with an optional hour. It implements Serializable
 * directly instead of extending BaseQueryReq, so it has no paging fields.
 */
package cn.com.talrevex.tuia.core.api.statistics.domain;

import java.io.Serializable;

/**
 * 广告在媒体上某天分小时数据的查询参数; curHour 为空时查询全天各小时
 */
public class GetAdvertAppHourDataReq implements Serializable {

    private static final long serialVersionUID = 8623161035631L;

    private Long advertId;
    private Long appId;
    /**
     * The date and the hour are both kept as strings; nothing here parses or checks them.
     */
    private String curDate;
    private String curHour;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public String getCurDate() {
        return curDate;
    }

    public void setCurDate(String curDate) {
        this.curDate = curDate;
    }

    public String getCurHour() {
        return curHour;
    }

    public void setCurHour(String curHour) {
        this.curHour = curHour;
    }
}
