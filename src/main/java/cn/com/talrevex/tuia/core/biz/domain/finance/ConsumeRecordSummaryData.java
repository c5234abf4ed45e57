/*
 * Summarises consume records as a total, a cash-back part and a cash part. The cash part is
 * derived from the other two.
 */
package cn.com.talrevex.tuia.core.biz.domain.finance;

/**
 * 消耗记录汇总数据
 *
 */
public class ConsumeRecordSummaryData {
    private Long consumeTotalAmount;
    private Long cashConsumeAmount;
    private Long cashBackConsumeAmount;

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

    public void setCashBackConsumeAmount(Long cashBackConsumeAmount) {
        this.cashBackConsumeAmount = cashBackConsumeAmount;
    }

    /**
     * Sets cashConsumeAmount to consumeTotalAmount minus cashBackConsumeAmount, so 1000 total and
     * 300 cash back give 700 cash. Both must be set first, or unboxing null throws
     * NullPointerException.
     */
    public void  calculateCashConsume() {
        this.cashConsumeAmount = this.consumeTotalAmount - this.cashBackConsumeAmount;
    }
}
