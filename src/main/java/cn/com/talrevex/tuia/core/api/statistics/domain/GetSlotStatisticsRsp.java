/*
 * Statistics row for one slot on one day. It adds the slot id, name and status, the app id and
 * name, a tag name and a cost change value to the inherited statistics.
 */
package cn.com.talrevex.tuia.core.api.statistics.domain;

import java.util.Date;

/**
 * 广告位维度统计数据
 */
public class GetSlotStatisticsRsp extends AdvertStatisticsData {

    private static final long serialVersionUID = 15249119862302L;

    private Long slotId;
    private String appName;
    /**
     * A Date like the one in AdvertStatisticsRsp, not the string form used by the daily rows.
     */
    private Date curDate;
    /**
     * A boxed Double, the only floating-point field here, so an unset value is null rather than
     * 0.0.
     */
    private Double costChange;


    /**
     * appId and appName sit side by side, and nothing here checks that they belong to the same
     * app.
     */
    private Long appId;

    private String slotName;

    /**
     * A raw Integer status code with no enum in this class.
     */
    private Integer slotStatus;

    private String tagName;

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

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public String getSlotName() {
        return slotName;
    }

    public void setSlotName(String slotName) {
        this.slotName = slotName;
    }

    public Integer getSlotStatus() {
        return slotStatus;
    }

    public void setSlotStatus(Integer slotStatus) {
        this.slotStatus = slotStatus;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
