/*
 * Bundles a user's withdrawal summary as plain getters and setters with no logic: total coins,
 * number of withdrawals, summed withdrawn fee and registration time.
 */
package cn.com.talrevex.tuia.news.center.dto;

import java.io.Serializable;
import java.util.Date;

public class UserWithdrawDetailDto implements Serializable {
    private static final long serialVersionUID = 3517520033016278228L;

    /**
     * All four fields are wrapper types or Date and stay null until set, so check for null before
     * unboxing.
     */
    private Long sumCoins;
    private Long withdrawTimes;
    private Long withdrawSumFee;
    private Date registerTime;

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
