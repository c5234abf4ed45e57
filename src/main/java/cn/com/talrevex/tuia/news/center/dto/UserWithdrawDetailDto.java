/*
 * A serializable summary of one user's account activity: a coin total, withdrawal counts and fee
 * sums, successful counts and sums kept apart, the registration time and an invite count. It holds
 * only getters and setters with no validation, so every field can be null and callers must
 * null-check before unboxing or adding.
 */
package cn.com.talrevex.tuia.news.center.dto;

import java.io.Serializable;
import java.util.Date;

public class UserWithdrawDetailDto implements Serializable {

    /**
     * Deserialization checks this id, so keep it when fields change compatibly, or old serialized
     * data stops loading.
     */
    private static final long serialVersionUID = 3517520033016278228L;

    private Long sumCoins;

    /**
     * withdrawTimes/withdrawSumFee and the two successwithdraw fields form two pairs of the same
     * shape, and nothing here keeps one pair consistent with the other.
     */
    private Long withdrawTimes;

    private Long withdrawSumFee;

    /**
     * java.util.Date is mutable, and the getter and setter pass the same object in and out, so
     * editing a returned Date changes this DTO too.
     */
    private Date registerTime;

    private Long inviteCount;

    private Long successwithdrawTimes;

    private Long successwithdrawSumFee;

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
