/*
 * Holds one account's total consumption for a given date as a Long, keyed by account id. It is a
 * plain holder on top of BaseDO with no validation, so unset fields stay null.
 */
package cn.com.talrevex.tuia.core.biz.domain.advertiser;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

import java.util.Date;

public class AdvertiserConsumeDO extends BaseDO {

    /** 账户id，主键 */
    private Long              accountId;

    /** 总消耗 */
    private Long              totalConsume;

    /** 当前日期 */
    private Date              curDate;

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Long getTotalConsume() {
        return totalConsume;
    }

    public void setTotalConsume(Long totalConsume) {
        this.totalConsume = totalConsume;
    }

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }

}
