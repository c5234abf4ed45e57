/*
 * Holds a user's two balances side by side, change and coins, as separate Long amounts with no
 * conversion between them. Both stay null until set, so unboxing an unset balance throws
 * NullPointerException.
 */
package cn.com.talrevex.tuia.news.center.dto;

import java.io.Serializable;

public class AccountBalanceDto implements Serializable {
    private static final long serialVersionUID = -3845881204167292130L;

    private Long changeBalance;
    private Long coinBalance;

    public Long getChangeBalance() {
        return changeBalance;
    }

    public void setChangeBalance(Long changeBalance) {
        this.changeBalance = changeBalance;
    }

    public Long getCoinBalance() {
        return coinBalance;
    }

    public void setCoinBalance(Long coinBalance) {
        this.coinBalance = coinBalance;
    }
}
