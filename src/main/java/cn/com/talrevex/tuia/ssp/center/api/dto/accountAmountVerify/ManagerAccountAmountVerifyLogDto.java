/*
 * Extends AccountAmountVerifyLogDto with one beginning, settlement, cash and final period amount,
 * each in fen according to its field comment. The values are Long and stay null until set; the
 * class stores them without computing or checking any relation among them.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.accountAmountVerify;

public class ManagerAccountAmountVerifyLogDto extends AccountAmountVerifyLogDto {


    /**
     * 期初余额 单位：分
     */
    private Long beginningAmount;


    /**
     * 结算金额  单位：分
     */
    private Long settlementAmount;


    /**
     * 提现金额  单位：分
     */
    private Long cashAmount;


    /**
     * 期末余额  单位：分
     */
    private Long finalPeriodAmount;


    /**
     * Amounts are whole fen, so 12345 stands for 123.45 yuan.
     */
    public Long getBeginningAmount() {
        return beginningAmount;
    }

    public void setBeginningAmount(Long beginningAmount) {
        this.beginningAmount = beginningAmount;
    }

    public Long getSettlementAmount() {
        return settlementAmount;
    }

    public void setSettlementAmount(Long settlementAmount) {
        this.settlementAmount = settlementAmount;
    }

    public Long getCashAmount() {
        return cashAmount;
    }

    public void setCashAmount(Long cashAmount) {
        this.cashAmount = cashAmount;
    }

    public Long getFinalPeriodAmount() {
        return finalPeriodAmount;
    }

    public void setFinalPeriodAmount(Long finalPeriodAmount) {
        this.finalPeriodAmount = finalPeriodAmount;
    }

}
