/*
 * Gathers consume and cash-back amounts and derives totalCashBack from them in one call.
 */
package cn.com.talrevex.tuia.core.biz.domain.finance;

import cn.com.talrevex.tuia.core.api.utils.FinanceUtils;

/**
 * 类CashBackEntity.java的实现描述：返现需要的实体
 *
 *
 */
public class CashBackEntity {
    private Long totalConsume;
    private Long consume;
    private Long cashBack;
    private Long totalCashBack;

    public Long getTotalConsume() {
        return totalConsume;
    }

    public void setTotalConsume(Long totalConsume) {
        this.totalConsume = totalConsume;
    }

    public Long getConsume() {
        return consume;
    }

    public void setConsume(Long consume) {
        this.consume = consume;
    }

    public Long getCashBack() {
        return cashBack;
    }

    public void setCashBack(Long cashBack) {
        this.cashBack = cashBack;
    }

    public Long getTotalCashBack() {
        return totalCashBack;
    }

    public void setTotalCashBack(Long totalCashBack) {
        this.totalCashBack = totalCashBack;
    }

    /**
     * Sets totalCashBack to consume plus the value FinanceUtils.cashBackTransfer returns for
     * cashBack; totalConsume and the previous totalCashBack are not read. consume must be set
     * first, as unboxing a null consume throws NullPointerException.
     */
    public void calculateFinalTotalCashBack() {
        this.totalCashBack = this.consume + FinanceUtils.cashBackTransfer(cashBack);
    }
}
