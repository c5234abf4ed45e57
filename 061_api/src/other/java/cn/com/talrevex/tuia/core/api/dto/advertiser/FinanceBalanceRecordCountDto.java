/*
 * Holds six balance snapshots for a queried period: the total, rebate and cash amounts before the
 * period starts and after it ends. They are boxed Longs that stay null until set.
 */
package cn.com.talrevex.tuia.core.api.dto.advertiser;

public class FinanceBalanceRecordCountDto {

    private static final long serialVersionUID = 1468732344070278793L;
    
    //查询开始前总金额
    private Long beginTotal;
    
    //查询开始前返点金额
    private Long beginBack;
    
    //查询结束后总金额
    private Long endTotal;
    
    //查询结束后返点金额
    private Long endBack;
    
    //查询开始前现金金额
    private Long beginCash;
    
    //查询结束后现金金额
    private Long endCash;

    /**
     * A period's change is derived by subtraction, for example a beginTotal of 5000 and an
     * endTotal of 3200 give -1800. The accessors do no arithmetic themselves.
     */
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
