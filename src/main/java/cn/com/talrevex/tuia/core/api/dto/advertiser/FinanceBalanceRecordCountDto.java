/*
 * Holds opening and closing figures for a cash account and its cash-back account, plus the
 * withdrawable part at the start and end of a period. All six fields are Long with no initializer,
 * so each reads null until set, and unboxing a null one in arithmetic throws NullPointerException.
 */
package cn.com.talrevex.tuia.core.api.dto.advertiser;

import java.io.Serializable;

public class FinanceBalanceRecordCountDto implements Serializable {
    private static final long serialVersionUID = 1468732344070278793L;

    /** 期初现金账户余额 */
    private Long beginTotal;
    /** 期初现金备用账户余额 */
    private Long beginBack;
    /** 期末现金账户余额 */
    private Long endTotal;
    /** 期末现金备用账户余额 */
    private Long endBack;
    /** 期初可提现部分 */
    private Long beginCash;
    /** 期末可提现部分 */
    private Long endCash;

    public Long getBeginTotal() {
        return beginTotal;
    }

    public void setBeginTotal(Long beginTotal) {
        this.beginTotal = beginTotal;
    }

    public Long getBeginBack() {
        return beginBack;
    }

    public void setBeginBack(Long beginBack) {
        this.beginBack = beginBack;
    }

    public Long getEndTotal() {
        return endTotal;
    }

    public void setEndTotal(Long endTotal) {
        this.endTotal = endTotal;
    }

    public Long getEndBack() {
        return endBack;
    }

    public void setEndBack(Long endBack) {
        this.endBack = endBack;
    }

    /**
     * beginCash and endCash are stored apart from beginTotal and endTotal, and a part larger than
     * its total is accepted as given.
     */
    public Long getBeginCash() {
        return beginCash;
    }

    public void setBeginCash(Long beginCash) {
        this.beginCash = beginCash;
    }

    public Long getEndCash() {
        return endCash;
    }

    public void setEndCash(Long endCash) {
        this.endCash = endCash;
    }
}
