/*
 * User withdrawal summary: coin total, count and sum of withdrawals, registration time, invite
 * count, and the count and sum of successful withdrawals. All values are nullable boxed types with
 * plain accessors. Nothing links the general totals to the success-only figures.
 */
package cn.com.talrevex.tuia.ecb.center.api.dto;

import java.io.Serializable;
import java.util.Date;

public class UserWithdrawDetailDto implements Serializable{

    /**
     * Fixed value, so data serialized earlier still deserializes only while this value is
     * unchanged.
     */
    private static final long serialVersionUID = 3517520033016278228L;
    private Long sumCoins;
    /**
     * Held apart from successwithdrawTimes; the class does not require either count to be at least
     * the other.
     */
    private Long withdrawTimes;
    /**
     * No unit is set here; successwithdrawSumFee must be read in the same unit for the two sums to
     * be comparable.
     */
    private Long withdrawSumFee;
    private Date registerTime;
    private Long               inviteCount;                                                          //邀请人数
    private Long               successwithdrawTimes;                                                 //成功提现次数
    private Long               successwithdrawSumFee;   									//成功提现金额

    public Long getInviteCount() {
        return inviteCount;
    }

    public void setInviteCount(Long inviteCount) {
        this.inviteCount = inviteCount;
    }

    public Long getSuccesswithdrawTimes() {
        return successwithdrawTimes;
    }

    public void setSuccesswithdrawTimes(Long successwithdrawTimes) {
        this.successwithdrawTimes = successwithdrawTimes;
    }

    public Long getSuccesswithdrawSumFee() {
        return successwithdrawSumFee;
    }

    public void setSuccesswithdrawSumFee(Long successwithdrawSumFee) {
        this.successwithdrawSumFee = successwithdrawSumFee;
    }

    public Long getSumCoins() {
        return sumCoins;
    }

    public void setSumCoins(Long sumCoins) {
        this.sumCoins = sumCoins;
    }

    public Long getWithdrawTimes() {
        return withdrawTimes;
    }

    public void setWithdrawTimes(Long withdrawTimes) {
        this.withdrawTimes = withdrawTimes;
    }

    public Long getWithdrawSumFee() {
        return withdrawSumFee;
    }

    public void setWithdrawSumFee(Long withdrawSumFee) {
        this.withdrawSumFee = withdrawSumFee;
    }

    public Date getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(Date registerTime) {
        this.registerTime = registerTime;
    }
}
