/*
 * Holds the opening and closing balances for a period, each as a total and a bonus portion, in
 * four Long fields with pass-through accessors.
 */
package cn.com.talrevex.tuia.core.biz.domain.count;

public class FinanceBalanceRecordCountDO {
    
    /**
     * 期初总额
     */
    private Long beginTotal;
    /**
     * 期初赠送金额
     */
    private Long beginBack;
    /**
     * 期末总额
     */
    private Long endTotal;
    /**
     * 期末赠送金额
     */
    private Long endBack;
    
    /**
     * Any of the four values may be null if never set. The class neither derives endTotal from
     * beginTotal nor checks any relation between the fields.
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
}
