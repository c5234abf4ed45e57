/*
 * Carries the totals of a set of consumption records as a serializable value: the overall amount
 * and its cash and cash-back parts, each stored separately and null until set.
 */
package cn.com.talrevex.tuia.core.api.dto.finance;

import java.io.Serializable;

/**
 * 消耗流水统计总计数据
 */
public class ConsumeRecordSummaryDataDto implements Serializable {


    private static final long serialVersionUID = 1632938780300797750L;

    /**
     * 消耗流水总金额
     */
    private Long consumeTotalAmount;
    /**
     * 消耗流水-现金部分总金额
     */
    private Long cashConsumeAmount;
    /**
     * 消耗流水-返点部分总金额
     */
    private Long cashBackConsumeAmount;

    /**
     * The overall total is not derived from the cash and cash-back parts, so setting those alone
     * leaves this returning null.
     */
    public Long getConsumeTotalAmount() {
        return consumeTotalAmount;
    }

    public void setConsumeTotalAmount(Long consumeTotalAmount) {
        this.consumeTotalAmount = consumeTotalAmount;
    }

    public Long getCashConsumeAmount() {
        return cashConsumeAmount;
    }

    public void setCashConsumeAmount(Long cashConsumeAmount) {
        this.cashConsumeAmount = cashConsumeAmount;
    }

    public Long getCashBackConsumeAmount() {
        return cashBackConsumeAmount;
    }

    /**
     * Any value is accepted as given, including null or a negative amount.
     */
    public void setCashBackConsumeAmount(Long cashBackConsumeAmount) {
        this.cashBackConsumeAmount = cashBackConsumeAmount;
    }

}
