/*
 * A serializable withdrawal-ticket record: a fee, a special flag, a ticket count, a first-time
 * flag and two progress numbers. An instance is built empty or through the three-argument
 * constructor, then completed through setters, and toString prints all six fields for logging.
 */
package cn.com.talrevex.tuia.news.center.dto;

import java.io.Serializable;

public class WithdrawTicketDto implements Serializable{
    /**
     * 元
     */
    private Long fee;
    /**
     * 是否是特殊金额
     */
    private Integer isSpecial;
    /**
     * 是否为首次
     */
    private boolean first;
    /**
     * 总试客券
     */
    private Long count;


    /**
     * 距离提现：总进度
     */
    private Long allPlan;
    /**
     * 提现进度：度
     */
    private Long presentPlan;

    /**
     * Leaves every boxed field null and first false.
     */
    public WithdrawTicketDto() {}

    /**
     * Sets only fee, isSpecial and count, so first stays false and allPlan and presentPlan stay
     * null until their setters run.
     */
    public WithdrawTicketDto(Long fee, Integer isSpecial, Long count) {
        this.fee = fee;
        this.isSpecial = isSpecial;
        this.count = count;
    }

    public Long getAllPlan() {
        return allPlan;
    }

    public void setAllPlan(Long allPlan) {
        this.allPlan = allPlan;
    }

    /**
     * This class computes no ratio between presentPlan and allPlan, so a caller dividing them must
     * handle a null or zero allPlan.
     */
    public Long getPresentPlan() {
        return presentPlan;
    }

    public void setPresentPlan(Long presentPlan) {
        this.presentPlan = presentPlan;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public Long getFee() {
        return fee;
    }

    public void setFee(Long fee) {
        this.fee = fee;
    }

    public Integer getIsSpecial() {
        return isSpecial;
    }

    public void setIsSpecial(Integer isSpecial) {
        this.isSpecial = isSpecial;
    }

    public Long getCount() {
        return count;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    @Override
    public String toString() {
        // Null fields print as the text "null" through string concatenation, so the output never
        // fails on unset values.
        return "WithdrawTicketDto{" +
                "fee=" + fee +
                ", isSpecial=" + isSpecial +
                ", first=" + first +
                ", count=" + count +
                ", allPlan=" + allPlan +
                ", presentPlan=" + presentPlan +
                '}';
    }
}
