/*
 * Holds withdrawal statistics counters: an applyAmount, plus requested and successful red-packet
 * amounts and counts. Every counter is a Long preset to 0L, so a fresh object reports zeros rather
 * than nulls. toString prints all five counters in declaration order.
 */
package cn.com.talrevex.tuia.news.center.dto;

import java.io.Serializable;

public class FinanicalStatisticsDetailDto implements Serializable{
    /**
     * 已表现数
     */
    Long applyAmount=0L;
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
     * Builds a single line with each counter as name=value; a counter set to null through its
     * setter appears as the text null.
     */
    @Override
    public String toString() {
        return "FinanicalStatisticsDetailDto{" +
                "applyAmount=" + applyAmount +
                ", applyWithDrawTotalAmount=" + applyWithDrawTotalAmount +
                ", successWithDrawTotalAmount=" + successWithDrawTotalAmount +
                ", applyWithDrawTotalCount=" + applyWithDrawTotalCount +
                ", successWithDrawTotalCount=" + successWithDrawTotalCount +
                '}';
    }

    public Long getApplyAmount() {
        return applyAmount;
    }

    /**
     * Setters accept null and overwrite the 0L default, so later arithmetic on a getter result can
     * meet a null.
     */
    public void setApplyAmount(Long applyAmount) {
        this.applyAmount = applyAmount;
    }

    public Long getApplyWithDrawTotalAmount() {
        return applyWithDrawTotalAmount;
    }

    /**
     * Amount and count are separate fields; nothing here keeps successful values at or below the
     * requested ones.
     */
    public void setApplyWithDrawTotalAmount(Long applyWithDrawTotalAmount) {
        this.applyWithDrawTotalAmount = applyWithDrawTotalAmount;
    }

    public Long getSuccessWithDrawTotalAmount() {
        return successWithDrawTotalAmount;
    }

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
