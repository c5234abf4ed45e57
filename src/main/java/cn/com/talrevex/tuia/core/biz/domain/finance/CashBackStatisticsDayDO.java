/*
 * Keeps, per account and day, the cash-back consume and totalConsume with an effective main type
 * code, through plain accessors.
 */
package cn.com.talrevex.tuia.core.biz.domain.finance;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import java.util.Date;

/**
 * An account's cash-back consumption on a day (table tb_cash_back_statistics_day): the day's and the running total.
 */
public class CashBackStatisticsDayDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long accountId;

    private Date curDate;

    /**
     * consume and totalConsume are stored separately; nothing here adds a day's consume into the
     * total, so the writer must keep totalConsume consistent, e.g. 300 after days of 100 and 200.
     */
    private Long consume;

    private Long totalConsume;

    /**
     * An Integer code, like AccountBalanceRecordDO's field of the same name.
     */
    private Integer effectiveMainType;

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }

    public Long getConsume() {
        return consume;
    }

    public void setConsume(Long consume) {
        this.consume = consume;
    }

    public Long getTotalConsume() {
        return totalConsume;
    }

    public void setTotalConsume(Long totalConsume) {
        this.totalConsume = totalConsume;
    }

    public Integer getEffectiveMainType() {
        return effectiveMainType;
    }

    public void setEffectiveMainType(Integer effectiveMainType) {
        this.effectiveMainType = effectiveMainType;
    }
}
