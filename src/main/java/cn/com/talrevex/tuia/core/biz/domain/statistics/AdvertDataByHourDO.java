/*
 * Adds an hourly breakdown to the shared advert metrics: a numeric time, a text time bucket,
 * billing count and price, an item ID and a date, all held through plain accessors.
 */
package cn.com.talrevex.tuia.core.biz.domain.statistics;

import java.util.Date;

public class AdvertDataByHourDO  extends AdvertStatisticsDataDO{
    /**
     * This is a primitive int, so an unset time reads as 0 and cannot be told apart from a real 0.
     */
    private int time;

    //每个时间段的统计
    private String timeBucket;

    //计费
    private Long billingCount;

    private Long billingPrice;

    private Long itemId;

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
