/*
 * Hourly advert statistics row that adds an hour index, a bucket label, billing count and price,
 * an item id and a date to the inherited advert statistics fields.
 */
package cn.com.talrevex.tuia.core.api.dto.statistics;

import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertStatisticsData;

import java.util.Date;

/**
 * 广告每小时统计分析 dto
 */
public class AdvertDataByHourDto extends AdvertStatisticsData {

    private static final long serialVersionUID = -5568562119061719009L;
    /**
     * 小时
     */
    private int time;
    /**
     * 时区
     */
    private String timeBucket;
    /**
     * 有效点击
     */
    private Long billingCount;
    /**
     * 有效点击消耗
     */
    private Long billingPrice;
    /**
     * 应用ID
     */
    private Long itemId;
    /**
     * Date
     */
    private Date curDate;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getTimeBucket() {
        return timeBucket;
    }

    public void setTimeBucket(String timeBucket) {
        this.timeBucket = timeBucket;
    }

    public Long getBillingCount() {
        return billingCount;
    }

    public void setBillingCount(Long billingCount) {
        this.billingCount = billingCount;
    }

    public Long getBillingPrice() {
        return billingPrice;
    }

    public void setBillingPrice(Long billingPrice) {
        this.billingPrice = billingPrice;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }
}
