/*
 * Holds one advert's daily counters for a date, split by the privilege flag. The counters cover
 * launches, exposures, raw, effective and unique clicks, the billed count and money amounts. They
 * mix Integer and Long types. Every accessor stores and returns its value unchanged, and no rates
 * or totals are derived in this class.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

import java.util.Date;

public class AdvertPrivilegeStatisticsDayDO extends BaseDO {
	/**
	 * 广告Id
	 */
    private Long advertId;
	/**
	 * 0 非特惠 1 特惠
	 */
    private Integer isPrivilege;
    /**
     * 启动次數
     */
    private Integer launchCount;
    /**
     * 曝光次数
     */
    private Integer exposureCount;
    /**
     * 点击次数
     */
    private Integer clickCount;
    /**
     * 消耗总计
     */
    private Long consumeTotal;
    /**
     * 统计时间
     */
    private Date curDate;
    /**
     * 有效点击次数
     */
    private Integer efClickCount;
    /**
     * 扣费条数
     */
    private Long billingCount;
    /**
     * 总计扣费
     */
    private Long billingPrice;
    /**
     * 点击去重
     */
    private Long clickUv;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    /**
     * Integer flag that the field comment reads as 0 or 1; any other value is still stored as
     * given.
     */
    public Integer getIsPrivilege() {
        return isPrivilege;
    }

    public void setIsPrivilege(Integer isPrivilege) {
        this.isPrivilege = isPrivilege;
    }

    public Integer getLaunchCount() {
        return launchCount;
    }

    public void setLaunchCount(Integer launchCount) {
        this.launchCount = launchCount;
    }

    public Integer getExposureCount() {
        return exposureCount;
    }

    public void setExposureCount(Integer exposureCount) {
        this.exposureCount = exposureCount;
    }

    /**
     * An Integer, unlike the Long billing and unique-click counters, so a daily click count above
     * 2147483647 cannot be held.
     */
    public Integer getClickCount() {
        return clickCount;
    }

    public void setClickCount(Integer clickCount) {
        this.clickCount = clickCount;
    }

    public Long getConsumeTotal() {
        return consumeTotal;
    }

    public void setConsumeTotal(Long consumeTotal) {
        this.consumeTotal = consumeTotal;
    }

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }

    /**
     * Effective clicks are stored apart from raw clicks; nothing here ensures that they do not
     * exceed clickCount.
     */
    public Integer getEfClickCount() {
        return efClickCount;
    }

    public void setEfClickCount(Integer efClickCount) {
        this.efClickCount = efClickCount;
    }

    public Long getBillingCount() {
        return billingCount;
    }

    public void setBillingCount(Long billingCount) {
        this.billingCount = billingCount;
    }

    /**
     * billingPrice and consumeTotal are both Long amounts kept apart; this class does not
     * reconcile them.
     */
    public Long getBillingPrice() {
        return billingPrice;
    }

    public void setBillingPrice(Long billingPrice) {
        this.billingPrice = billingPrice;
    }

    public Long getClickUv() {
        return clickUv;
    }

    public void setClickUv(Long clickUv) {
        this.clickUv = clickUv;
    }
}
