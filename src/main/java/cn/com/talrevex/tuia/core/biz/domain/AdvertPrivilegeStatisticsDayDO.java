/*
 * Holds one day's statistics for one advert, with an isPrivilege flag: launch, exposure, click and
 * effective-click counts, consumption, billing count and price, and click UV. Every field is a
 * boxed type, so an unset figure is null rather than zero. The accessors only store and return
 * values.
 */
package cn.com.talrevex.tuia.core.biz.domain;

import java.util.Date;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class AdvertPrivilegeStatisticsDayDO extends BaseDO {

    private Long advertId;
    private Integer isPrivilege;
    /**
     * launchCount, exposureCount, clickCount and efClickCount are Integer and top out at
     * 2,147,483,647. billingCount, clickUv and the money fields are Long, which matters when
     * summing across days.
     */
    private Integer launchCount;
    private Integer exposureCount;
    private Integer clickCount;
    private Long consumeTotal;
    /**
     * The Date is stored and returned as the same object, so outside changes to it show up here.
     */
    private Date curDate;
    private Integer efClickCount;
    /**
     * billingCount and billingPrice are independent fields; nothing here derives one from the
     * other or from consumeTotal.
     */
    private Long billingCount;
    private Long billingPrice;
    private Long clickUv;


    public Long getClickUv() {
        return clickUv;
    }

    public void setClickUv(Long clickUv) {
        this.clickUv = clickUv;
    }



    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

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

    public Long getBillingPrice() {
        return billingPrice;
    }

    public void setBillingPrice(Long billingPrice) {
        this.billingPrice = billingPrice;
    }
}
