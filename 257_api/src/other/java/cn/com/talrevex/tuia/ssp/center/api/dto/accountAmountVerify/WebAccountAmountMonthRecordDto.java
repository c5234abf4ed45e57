/*
 * Extends AccountAmountVerifyLogDto with a per-source breakdown of amounts. For each of three
 * income sources it holds a beginning, final-period, settlement and cash amount. The source
 * prefixes are hz, hegs and hcdj, and they name the same three sources that ReqAmountVerifyInfo
 * codes as incomeSource 0, 1 and 2. It has plain getters and setters only; no totals, and no
 * consistency between beginning, final, settlement and cash amounts, are computed or checked here.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.accountAmountVerify;

/**
 * All twelve amounts are boxed Long, so an amount that was never set reads as null, not 0. Code
 * that sums or compares them must handle null, or unboxing throws NullPointerException.
 */
public class WebAccountAmountMonthRecordDto extends AccountAmountVerifyLogDto {

    /**
     * A fixed serialVersionUID means that, under Java serialization, changing this value makes
     * previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1468732344070278791L;

    // hz-杭州 hegs-霍尔果斯 hcdj-霍城兑捷
    private Long hzBeginningAmount;
    /**
     * Beginning-of-period amount for the hegs source; the hz and hcdj versions sit on the lines
     * beside it.
     */
    private Long hegsBeginningAmount;
    /**
     * Beginning-of-period amount for the hcdj source.
     */
    private Long hcdjBeginningAmount;

    /**
     * End-of-period amounts, one per source, in hz, hegs, hcdj order.
     */
    private Long hzFinalperiodAmount;
    private Long hegsFinalperiodAmount;
    private Long hcdjFinalperiodAmount;

    /**
     * Settlement amounts, one per source, in the same order.
     */
    private Long hzSettlementAmount;
    private Long hegsSettlementAmount;
    private Long hcdjSettlementAmount;

    /**
     * Cash amounts, one per source; this class holds no rule tying them to the settlement amounts.
     */
    private Long hzCashAmount;
    private Long hegsCashAmount;
    private Long hcdjCashAmount;

    public Long getHzBeginningAmount() {
        return hzBeginningAmount;
    }

    public void setHzBeginningAmount(Long hzBeginningAmount) {
        this.hzBeginningAmount = hzBeginningAmount;
    }

    public Long getHegsBeginningAmount() {
        return hegsBeginningAmount;
    }

    public void setHegsBeginningAmount(Long hegsBeginningAmount) {
        this.hegsBeginningAmount = hegsBeginningAmount;
    }

    public Long getHzFinalperiodAmount() {
        return hzFinalperiodAmount;
    }

    public void setHzFinalperiodAmount(Long hzFinalperiodAmount) {
        this.hzFinalperiodAmount = hzFinalperiodAmount;
    }

    public Long getHegsFinalperiodAmount() {
        return hegsFinalperiodAmount;
    }

    public void setHegsFinalperiodAmount(Long hegsFinalperiodAmount) {
        this.hegsFinalperiodAmount = hegsFinalperiodAmount;
    }

    public Long getHzSettlementAmount() {
        return hzSettlementAmount;
    }

    public void setHzSettlementAmount(Long hzSettlementAmount) {
        this.hzSettlementAmount = hzSettlementAmount;
    }

    public Long getHegsSettlementAmount() {
        return hegsSettlementAmount;
    }

    public void setHegsSettlementAmount(Long hegsSettlementAmount) {
        this.hegsSettlementAmount = hegsSettlementAmount;
    }

    public Long getHzCashAmount() {
        return hzCashAmount;
    }

    public void setHzCashAmount(Long hzCashAmount) {
        this.hzCashAmount = hzCashAmount;
    }

    public Long getHegsCashAmount() {
        return hegsCashAmount;
    }

    public void setHegsCashAmount(Long hegsCashAmount) {
        this.hegsCashAmount = hegsCashAmount;
    }

    public Long getHcdjFinalperiodAmount() {
        return hcdjFinalperiodAmount;
    }

    public void setHcdjFinalperiodAmount(Long hcdjFinalperiodAmount) {
        this.hcdjFinalperiodAmount = hcdjFinalperiodAmount;
    }

    public Long getHcdjSettlementAmount() {
        return hcdjSettlementAmount;
    }

    public void setHcdjSettlementAmount(Long hcdjSettlementAmount) {
        this.hcdjSettlementAmount = hcdjSettlementAmount;
    }

    public Long getHcdjCashAmount() {
        return hcdjCashAmount;
    }

    public void setHcdjCashAmount(Long hcdjCashAmount) {
        this.hcdjCashAmount = hcdjCashAmount;
    }

    public Long getHcdjBeginningAmount() {
        return hcdjBeginningAmount;
    }

    public void setHcdjBeginningAmount(Long hcdjBeginningAmount) {
        this.hcdjBeginningAmount = hcdjBeginningAmount;
    }
}
