/*
 * Extends AccountAmountVerifyLogDto with eight amount fields: beginning, final period, settlement
 * and cash amounts, each held twice under an hz and a hegs prefix. The fields are Long and start
 * null, so a reader must tell an unset amount from zero. Nothing here derives one field from
 * another.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.accountAmountVerify;

public class WebAccountAmountMonthRecordDto extends AccountAmountVerifyLogDto {

    /**
     * Each hz field has a hegs twin for the same quantity, and the twins are set and read
     * independently; nothing here sums or compares them.
     */
    private Long hzBeginningAmount;
    private Long hegsBeginningAmount;

    /**
     * Finalperiod has a lowercase p here, so the property is hzFinalperiodAmount, unlike
     * finalPeriodAmount in ManagerAccountAmountVerifyLogDto; copying by property name treats the
     * two as different properties.
     */
    private Long hzFinalperiodAmount;
    private Long hegsFinalperiodAmount;

    private Long hzSettlementAmount;
    private Long hegsSettlementAmount;

    private Long hzCashAmount;
    private Long hegsCashAmount;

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

}
