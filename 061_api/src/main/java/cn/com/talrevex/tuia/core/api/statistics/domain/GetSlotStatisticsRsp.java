package cn.com.talrevex.tuia.core.api.statistics.domain;

import java.util.Date;

/**
 * 广告位维度统计数据
 */
public class GetSlotStatisticsRsp extends AdvertStatisticsData {

    private static final long serialVersionUID = 15249119862302L;

    private Long slotId;
    private String appName;
    private Date curDate;
    private Double costChange;

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }

    public Double getCostChange() {
        return costChange;
    }

    public void setCostChange(Double costChange) {
        this.costChange = costChange;
    }
}
