/*
 * Records an account's total and cash-back balances on one day, tagged with an effective main type
 * code, through plain accessors.
 */
package cn.com.talrevex.tuia.core.biz.domain.finance;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import java.util.Date;

/**
 * An account's balance at the end of a day (table tb_account_balance_record): the total and the cash-back part of it.
 */
public class AccountBalanceRecordDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long accountId;

    private Date curDate;

    /**
     * Nothing here keeps backBalance at or below totalBalance; both are nullable, and unboxing an
     * unset one throws NullPointerException.
     */
    private Long totalBalance;

    private Long backBalance;


    /**
     * An Integer code with no constants in this class; CashBackStatisticsDayDO has a field of the
     * same name.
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

    public Long getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(Long totalBalance) {
        this.totalBalance = totalBalance;
    }

    public Long getBackBalance() {
        return backBalance;
    }

    public void setBackBalance(Long backBalance) {
        this.backBalance = backBalance;
    }

    public Integer getEffectiveMainType() {
        return effectiveMainType;
    }

    public void setEffectiveMainType(Integer effectiveMainType) {
        this.effectiveMainType = effectiveMainType;
    }
}
