/*
 * Carries one base user's income figures for display. The amount, withdrawable amount and total
 * income are Integers, while the exchanged cash and total revenue are Strings whose format is set
 * by whoever fills them. The needShow flag and the exchangeStatus code are stored as given, with
 * no checks.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto;

import java.io.Serializable;
import java.util.Date;

public class MixLastDayIncomeDto implements Serializable {

    private static final long serialVersionUID = -3108644671089225985L;

    private Long baseUserId;

    private Integer amount;
    /**
     * Kept as text, unlike the Integer amount above, so nothing here ties it numerically to
     * amount.
     */
    private String exchangeCash;
    private Integer exchangeStatus;
    /**
     * Date is mutable, and both the getter and the setter pass the same instance through, so
     * changing the returned Date changes this object.
     */
    private Date incomeTime;
    private String totalUserRevenue;
    /**
     * Boxed Boolean: null means not set, and it throws NullPointerException if unboxed in a
     * condition.
     */
    private Boolean needShow;
    /**
     * 待提现金额
     */
    private Integer withdrawAmount;
    /**
     * 累计收益
     */
    private Integer totalIncome;

    public Integer getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(Integer totalIncome) {
        this.totalIncome = totalIncome;
    }

    public Long getBaseUserId() {
        return baseUserId;
    }

    public void setBaseUserId(Long baseUserId) {
        this.baseUserId = baseUserId;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public String getExchangeCash() {
        return exchangeCash;
    }

    public void setExchangeCash(String exchangeCash) {
        this.exchangeCash = exchangeCash;
    }

    public Integer getExchangeStatus() {
        return exchangeStatus;
    }

    public void setExchangeStatus(Integer exchangeStatus) {
        this.exchangeStatus = exchangeStatus;
    }

    public Date getIncomeTime() {
        return incomeTime;
    }

    public void setIncomeTime(Date incomeTime) {
        this.incomeTime = incomeTime;
    }

    public String getTotalUserRevenue() {
        return totalUserRevenue;
    }

    public void setTotalUserRevenue(String totalUserRevenue) {
        this.totalUserRevenue = totalUserRevenue;
    }

    public Boolean getNeedShow() {
        return needShow;
    }

    public void setNeedShow(Boolean needShow) {
        this.needShow = needShow;
    }

    public Integer getWithdrawAmount() {
        return withdrawAmount;
    }

    public void setWithdrawAmount(Integer withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }
}
