/*
 * Holds three invite-reward totals as nullable Long values: coins, remaining change and total
 * change. All are set together through the full constructor or one by one through setters.
 */
package cn.com.talrevex.tuia.news.center.dto;

import java.io.Serializable;

public class InviteRewardTotalDto implements Serializable {

    private Long coinTotal;

    private Long changeRemainTotal;

    private Long changeTotal;

    /**
     * Leaves all three totals null. Readers must check for null before unboxing.
     */
    public InviteRewardTotalDto() {
    }

    /**
     * The argument order is coin total, remaining change total, then change total. Passing the two
     * change values the other way round would swap them silently, since all three are Long.
     */
    public InviteRewardTotalDto(Long coinTotal, Long changeRemainTotal, Long changeTotal) {
        this.coinTotal = coinTotal;
        this.changeRemainTotal = changeRemainTotal;
        this.changeTotal = changeTotal;
    }

    public Long getCoinTotal() {
        return coinTotal;
    }

    public void setCoinTotal(Long coinTotal) {
        this.coinTotal = coinTotal;
    }

    public Long getChangeRemainTotal() {
        return changeRemainTotal;
    }

    public void setChangeRemainTotal(Long changeRemainTotal) {
        this.changeRemainTotal = changeRemainTotal;
    }

    public Long getChangeTotal() {
        return changeTotal;
    }

    public void setChangeTotal(Long changeTotal) {
        this.changeTotal = changeTotal;
    }
}
