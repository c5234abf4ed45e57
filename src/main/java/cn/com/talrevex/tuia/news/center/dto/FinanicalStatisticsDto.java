/*
 * Carries one row of withdrawal statistics: requested and successful red-packet amounts and
 * counts, each a Long preset to 0L, plus a Date for the row. FinanicalStatisticsAllDto uses this
 * type both for its overall summary and for each row of its paged list.
 */
package cn.com.talrevex.tuia.news.center.dto;

import java.io.Serializable;
import java.util.Date;

public class FinanicalStatisticsDto implements Serializable{
    /**
     * 申请提现红包金额
     */
    Long applyWithDrawTotalAmount=0L;
    /**
     * 提现成功红包金额
     */
    Long successWithDrawTotalAmount=0L;
    /**
     * 申请提现红包个数
     */
    Long applyWithDrawTotalCount=0L;
    /**
     * 提现成功红包个数
     */
    Long successWithDrawTotalCount=0L;
    /**
     * 日期
     */
    Date day;

    public Date getDay() {
        return day;
    }

    /**
     * Stores the Date reference as passed, so a caller that later mutates that Date changes this
     * row too.
     */
    public void setDay(Date day) {
        this.day = day;
    }

    /**
     * Prints the four counters as name=value pairs in declaration order.
     */
    @Override
    public String toString() {
        return "FinanicalStatisticsDto{" +
                "applyWithDrawTotalAmount=" + applyWithDrawTotalAmount +
                ", successWithDrawTotalAmount=" + successWithDrawTotalAmount +
                ", applyWithDrawTotalCount=" + applyWithDrawTotalCount +
                ", successWithDrawTotalCount=" + successWithDrawTotalCount +
                '}';
    }

    public Long getApplyWithDrawTotalAmount() {
        return applyWithDrawTotalAmount;
    }

    /**
     * Setters accept null and replace the 0L default.
     */
    public void setApplyWithDrawTotalAmount(Long applyWithDrawTotalAmount) {
        this.applyWithDrawTotalAmount = applyWithDrawTotalAmount;
    }

    public Long getSuccessWithDrawTotalAmount() {
        return successWithDrawTotalAmount;
    }

    /**
     * No check ties successful totals to requested totals; each setter is independent.
     */
    public void setSuccessWithDrawTotalAmount(Long successWithDrawTotalAmount) {
        this.successWithDrawTotalAmount = successWithDrawTotalAmount;
    }

    public Long getApplyWithDrawTotalCount() {
        return applyWithDrawTotalCount;
    }

    public void setApplyWithDrawTotalCount(Long applyWithDrawTotalCount) {
        this.applyWithDrawTotalCount = applyWithDrawTotalCount;
    }

    public Long getSuccessWithDrawTotalCount() {
        return successWithDrawTotalCount;
    }

    public void setSuccessWithDrawTotalCount(Long successWithDrawTotalCount) {
        this.successWithDrawTotalCount = successWithDrawTotalCount;
    }
}
