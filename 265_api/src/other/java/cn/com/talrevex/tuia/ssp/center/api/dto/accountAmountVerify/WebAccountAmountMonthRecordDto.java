/*
 * Holds a monthly account-amount view for a media-side front end. On top of the fields inherited
 * from AccountAmountVerifyLogDto, it keeps four kinds of amount for each of three income sources,
 * prefixed hz, hegs and hcdj: beginning, final-period, settlement and cash (write-off). It also
 * keeps a record type, where 0 is a normal confirmation and 1 is an adjustment. Every amount is a
 * nullable Long, so an unset amount stays null, not zero, and nothing here checks or derives
 * values.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.accountAmountVerify;

/**
 * Description:前端流量方查看账户金额详细信息DTO
 */
public class WebAccountAmountMonthRecordDto extends AccountAmountVerifyLogDto {


    /**
     * A fixed serialization id keeps serialized instances readable across builds while the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = 1468732344070278791L;
    /**
     *  杭州期初
     */
    private Long hzBeginningAmount;
    /**
     * 霍尔果斯期初
     */
    private Long hegsBeginningAmount;
    /**
     * 霍城兑捷期初
     */
    private Long hcdjBeginningAmount;
    /**
     * 杭州期末
     */
    private Long hzFinalperiodAmount;
    /**
     * 霍尔果斯期末
     */
    private Long hegsFinalperiodAmount;
    /**
     * 霍城兑捷期末
     */
    private Long hcdjFinalperiodAmount;
    /**
     * 杭州结算金额
     */
    private Long hzSettlementAmount;
    /**
     * 霍尔果斯结算金额
     */
    private Long hegsSettlementAmount;
    /**
     * 霍城兑捷结算金额
     */
    private Long hcdjSettlementAmount;
    /**
     * 杭州销账金额
     */
    private Long hzCashAmount;
    /**
     * 霍尔果斯销账金额
     */
    private Long hegsCashAmount;
    /**
     * 霍城兑捷销账金额
     */
    private Long hcdjCashAmount;

    /**
     * 数据类型：0-正常确认  1-调账
     */
    private Integer recordType;

    /**
     * Accessors are grouped by source rather than by field order. Each getter returns the stored
     * Long as is, possibly null, and each setter accepts null with no sign or range check.
     */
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
    /**
     * This overrides the superclass getter, so a caller holding the object as
     * AccountAmountVerifyLogDto still reads the recordType field declared here. No 0 or 1 range is
     * enforced.
     */
    @Override
    public Integer getRecordType() {
        return recordType;
    }

    /**
     * This overrides the setter to pair with the getter above, so reads and writes reach the same
     * field whatever static type the caller uses.
     */
    @Override
    public void setRecordType(Integer recordType) {
        this.recordType = recordType;
    }

    /**
     * The hcdj beginning-amount pair sits apart from the other beginning-amount accessors but
     * works the same way.
     */
    public Long getHcdjBeginningAmount() {
        return hcdjBeginningAmount;
    }

    public void setHcdjBeginningAmount(Long hcdjBeginningAmount) {
        this.hcdjBeginningAmount = hcdjBeginningAmount;
    }
}
