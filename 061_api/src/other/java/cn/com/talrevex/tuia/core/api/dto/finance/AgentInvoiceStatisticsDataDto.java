/*
 * Carries one account's invoice figures as a plain data holder, with no logic beyond getters and
 * setters that store and return each field unchanged. The amounts fall into two groups, running
 * totals and current-period values. Each group splits into invoiceable, already invoiced and not
 * yet invoiced, and each of those into a total, a cash-back part and a cash part. No method
 * computes one field from another, so any relation between the figures holds only if whoever fills
 * the object sets it.
 */
package cn.com.talrevex.tuia.core.api.dto.finance;

/**
 * 代理商发票统计数据
 */
public class AgentInvoiceStatisticsDataDto {

    /**
     * 账户id
     */
    private Long accountId;

    /**
     * 账户昵称
     */
    private String accountName;

    /**
     * 历史累计-可开发票总额
     */
    private Long totalCanInvoiceAmount;
    /**
     * 历史累计-可开发票返点
     */
    private Long totalCanInvoiceCashBack;
    /**
     * 历史累计-可开发票现金
     */
    private Long totalCanInvoiceCashOut;

    /**
     * 历史累计-已开发票总额
     */
    private Long totalAlreadyInvoiceAmount;
    /**
     * 历史累计-已开发票返点
     */
    private Long totalAlreadyInvoiceCashBack;
    /**
     * 历史累计-已开发票现金
     */
    private Long totalAlreadyInvoiceCashOut;

    /**
     * 历史累计-未开发票总额
     */
    private Long unInvoiceAmount;
    /**
     * 历史累计-未开发票返点
     */
    private Long unInvoiceCashBack;
    /**
     * 历史累计-未开发票现金
     */
    private Long unInvoiceCashOut;

    /**
     * 本期开票-可开发票总额
     */
    private Long currentPeriodCanInvoiceAmount;
    /**
     * 本期开票-可开发票返点
     */
    private Long currentPeriodCanInvoiceCashBack;
    /**
     * 本期开票-可开发票现金
     */
    private Long currentPeriodCanInvoiceCashOut;

    /**
     * 本期发票-已开发票总额
     */
    private Long currentPeriodAlreadyInvoiceAmount;
    /**
     * 本期开票-已开发票返点
     */
    private Long currentPeriodAlreadyInvoiceCashBack;
    /**
     * 本期开票-已开发票现金
     */
    private Long currentPeriodAlreadyInvoiceCashOut;

    /**
     * 本期累计-未开发票总额
     */
    private Long currentPeriodUnInvoiceAmount;
    /**
     * 本期累计-未开发票返点
     */
    private Long currentPeriodUnInvoiceCashBack;
    /**
     * 本期累计-未开发票现金
     */
    private Long currentPeriodUnInvoiceCashOut;

    /**
     * Every field is a boxed Long or a String with no initializer, so each getter returns null
     * until its setter has run; code that adds or compares these amounts must handle null.
     */
    public Long getAccountId() {
        return accountId;
    }

    /**
     * Setters keep the argument exactly as passed, with no null, sign or range check, so a null or
     * negative amount is stored and later returned as is.
     */
    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    /**
     * The total is stored on its own and never rebuilt from its parts: setting cash-back 30 and
     * cash 70 still leaves this getter returning whatever was last set here, or null, not 100.
     */
    public Long getTotalCanInvoiceAmount() {
        return totalCanInvoiceAmount;
    }

    public void setTotalCanInvoiceAmount(Long totalCanInvoiceAmount) {
        this.totalCanInvoiceAmount = totalCanInvoiceAmount;
    }

    public Long getTotalCanInvoiceCashBack() {
        return totalCanInvoiceCashBack;
    }

    public void setTotalCanInvoiceCashBack(Long totalCanInvoiceCashBack) {
        this.totalCanInvoiceCashBack = totalCanInvoiceCashBack;
    }

    public Long getTotalCanInvoiceCashOut() {
        return totalCanInvoiceCashOut;
    }

    public void setTotalCanInvoiceCashOut(Long totalCanInvoiceCashOut) {
        this.totalCanInvoiceCashOut = totalCanInvoiceCashOut;
    }

    /**
     * The already-invoiced total is likewise independent of its cash-back and cash parts; keeping
     * it equal to their sum is up to the caller.
     */
    public Long getTotalAlreadyInvoiceAmount() {
        return totalAlreadyInvoiceAmount;
    }

    public void setTotalAlreadyInvoiceAmount(Long totalAlreadyInvoiceAmount) {
        this.totalAlreadyInvoiceAmount = totalAlreadyInvoiceAmount;
    }

    /**
     * From here on, the accessors for each group list cash before cash-back, the reverse of the
     * field order above; behaviour is the same, only the place to look differs.
     */
    public Long getTotalAlreadyInvoiceCashOut() {
        return totalAlreadyInvoiceCashOut;
    }

    public void setTotalAlreadyInvoiceCashOut(Long totalAlreadyInvoiceCashOut) {
        this.totalAlreadyInvoiceCashOut = totalAlreadyInvoiceCashOut;
    }

    public Long getTotalAlreadyInvoiceCashBack() {
        return totalAlreadyInvoiceCashBack;
    }

    public void setTotalAlreadyInvoiceCashBack(Long totalAlreadyInvoiceCashBack) {
        this.totalAlreadyInvoiceCashBack = totalAlreadyInvoiceCashBack;
    }

    /**
     * The not-yet-invoiced amount is stored, not derived: invoiceable 100 and already invoiced 60
     * do not make this return 40 unless 40 is set here.
     */
    public Long getUnInvoiceAmount() {
        return unInvoiceAmount;
    }

    public void setUnInvoiceAmount(Long unInvoiceAmount) {
        this.unInvoiceAmount = unInvoiceAmount;
    }

    public Long getUnInvoiceCashOut() {
        return unInvoiceCashOut;
    }

    public void setUnInvoiceCashOut(Long unInvoiceCashOut) {
        this.unInvoiceCashOut = unInvoiceCashOut;
    }

    public Long getUnInvoiceCashBack() {
        return unInvoiceCashBack;
    }

    public void setUnInvoiceCashBack(Long unInvoiceCashBack) {
        this.unInvoiceCashBack = unInvoiceCashBack;
    }

    /**
     * The current-period accessors mirror the running-total ones field for field but share no
     * state with them, so setting a period value leaves the matching running total untouched.
     */
    public Long getCurrentPeriodCanInvoiceAmount() {
        return currentPeriodCanInvoiceAmount;
    }

    public void setCurrentPeriodCanInvoiceAmount(Long currentPeriodCanInvoiceAmount) {
        this.currentPeriodCanInvoiceAmount = currentPeriodCanInvoiceAmount;
    }

    public Long getCurrentPeriodCanInvoiceCashOut() {
        return currentPeriodCanInvoiceCashOut;
    }

    public void setCurrentPeriodCanInvoiceCashOut(Long currentPeriodCanInvoiceCashOut) {
        this.currentPeriodCanInvoiceCashOut = currentPeriodCanInvoiceCashOut;
    }

    public Long getCurrentPeriodCanInvoiceCashBack() {
        return currentPeriodCanInvoiceCashBack;
    }

    public void setCurrentPeriodCanInvoiceCashBack(Long currentPeriodCanInvoiceCashBack) {
        this.currentPeriodCanInvoiceCashBack = currentPeriodCanInvoiceCashBack;
    }

    /**
     * The already-invoiced amount for the period is read back only as set; nothing ties it to the
     * period's cash-back and cash parts below.
     */
    public Long getCurrentPeriodAlreadyInvoiceAmount() {
        return currentPeriodAlreadyInvoiceAmount;
    }

    public void setCurrentPeriodAlreadyInvoiceAmount(Long currentPeriodAlreadyInvoiceAmount) {
        this.currentPeriodAlreadyInvoiceAmount = currentPeriodAlreadyInvoiceAmount;
    }

    public Long getCurrentPeriodAlreadyInvoiceCashOut() {
        return currentPeriodAlreadyInvoiceCashOut;
    }

    public void setCurrentPeriodAlreadyInvoiceCashOut(Long currentPeriodAlreadyInvoiceCashOut) {
        this.currentPeriodAlreadyInvoiceCashOut = currentPeriodAlreadyInvoiceCashOut;
    }

    public Long getCurrentPeriodAlreadyInvoiceCashBack() {
        return currentPeriodAlreadyInvoiceCashBack;
    }

    public void setCurrentPeriodAlreadyInvoiceCashBack(Long currentPeriodAlreadyInvoiceCashBack) {
        this.currentPeriodAlreadyInvoiceCashBack = currentPeriodAlreadyInvoiceCashBack;
    }

    /**
     * As with the running totals, this returns only what the setter was given, never invoiceable
     * minus already invoiced for the period.
     */
    public Long getCurrentPeriodUnInvoiceAmount() {
        return currentPeriodUnInvoiceAmount;
    }

    public void setCurrentPeriodUnInvoiceAmount(Long currentPeriodUnInvoiceAmount) {
        this.currentPeriodUnInvoiceAmount = currentPeriodUnInvoiceAmount;
    }

    public Long getCurrentPeriodUnInvoiceCashOut() {
        return currentPeriodUnInvoiceCashOut;
    }

    public void setCurrentPeriodUnInvoiceCashOut(Long currentPeriodUnInvoiceCashOut) {
        this.currentPeriodUnInvoiceCashOut = currentPeriodUnInvoiceCashOut;
    }

    public Long getCurrentPeriodUnInvoiceCashBack() {
        return currentPeriodUnInvoiceCashBack;
    }

    /**
     * Like every setter here it returns void, so calls cannot be chained and each field must be
     * set in its own statement.
     */
    public void setCurrentPeriodUnInvoiceCashBack(Long currentPeriodUnInvoiceCashBack) {
        this.currentPeriodUnInvoiceCashBack = currentPeriodUnInvoiceCashBack;
    }
}
