/*
 * Monthly view of account verification amounts that adds per-source totals to the fields inherited
 * from AccountAmountVerifyLogDto. Each of the four sources has four Long amounts: beginning
 * balance, end-of-period balance, total settlement and total cash withdrawal, giving sixteen
 * amount fields. The prefixes hz, hegs, hcdj and duitui match the source labels that
 * ReqAmountVerifyInfo gives for codes 0 to 3. It also keeps its own recordType, whose overridden
 * accessors replace the inherited ones. No field is computed here; every value is whatever a
 * caller sets, and any amount can be null.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.accountAmountVerify;

/**
 * 月度账户验证金额的数据
 */
public class WebAccountAmountMonthRecordDto  extends AccountAmountVerifyLogDto{

    /**
     * A fixed serialization id keeps instances serialized before a compatible change to this class
     * readable afterwards; changing the number makes those older serialized forms fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1468732344070278791L;
    
    // 杭州期初金额
    private Long hzBeginningAmount;
    // 霍尔果斯期初金额
    private Long hegsBeginningAmount;
    // 霍城期初金额
    private Long hcdjBeginningAmount;
    // 兑推期初金额
    private Long duituiBeginningAmount;
    // 杭州期末金额
    private Long hzFinalperiodAmount;
    // 霍尔果斯期末金额
    private Long hegsFinalperiodAmount;
    // 霍城期末金额
    private Long hcdjFinalperiodAmount;
    // 兑推期末金额
    private Long duituiFinalperiodAmount;
    // 杭州总结算金额
    private Long hzSettlementAmount;
    // 霍尔果斯总结算金额
    private Long hegsSettlementAmount;
    // 霍城总结算金额
    private Long hcdjSettlementAmount;
    // 兑推总结算金额
    private Long duituiSettlementAmount;
    // 杭州总提现金额
    private Long hzCashAmount;
    // 霍尔果斯总提现金额
    private Long hegsCashAmount;
    // 霍城总提现金额
    private Long hcdjCashAmount;
    // 兑推总提现金额
    private Long duituiCashAmount;
    // 是否有调账
    private Integer recordType;
    
    /**
     * The accessors are grouped by source in an order unlike the field declarations, so when
     * adding a source or amount kind, check that all four kinds get a getter and setter pair.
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
    /**
     * The hcdj accessors come after the hz and hegs pairs but follow the same pattern, each
     * returning or storing exactly one field with no conversion.
     */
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
    public Long getDuituiBeginningAmount() {
        return duituiBeginningAmount;
    }
    public void setDuituiBeginningAmount(Long duituiBeginningAmount) {
        this.duituiBeginningAmount = duituiBeginningAmount;
    }
    public Long getDuituiFinalperiodAmount() {
        return duituiFinalperiodAmount;
    }
    public void setDuituiFinalperiodAmount(Long duituiFinalperiodAmount) {
        this.duituiFinalperiodAmount = duituiFinalperiodAmount;
    }
    public Long getDuituiSettlementAmount() {
        return duituiSettlementAmount;
    }
    public void setDuituiSettlementAmount(Long duituiSettlementAmount) {
        this.duituiSettlementAmount = duituiSettlementAmount;
    }
    public Long getDuituiCashAmount() {
        return duituiCashAmount;
    }
    public void setDuituiCashAmount(Long duituiCashAmount) {
        this.duituiCashAmount = duituiCashAmount;
    }
    /**
     * This override reads this class's field, so code holding the object as an
     * AccountAmountVerifyLogDto also sees this value rather than anything stored by the parent
     * type.
     */
    @Override
    public Integer getRecordType() {
        return recordType;
    }
    /**
     * Because the setter is overridden too, a write through a parent-typed reference lands in this
     * class's field, which keeps reads and writes on the same storage.
     */
    @Override
    public void setRecordType(Integer recordType) {
        this.recordType = recordType;
    }
}
