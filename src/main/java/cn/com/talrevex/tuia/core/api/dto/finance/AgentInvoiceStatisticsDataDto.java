/*
 * Holds one account's invoice statistics for the agent invoice statistics page: an account id and
 * name, plus eighteen Long amounts. The amounts form the same grid twice, once as all-time totals
 * and once for the current period. Each grid has three groups (can invoice, already invoiced, not
 * yet invoiced), and each group is split into invoice amount, cash out and cash back. The class
 * only stores values, so no sum or difference between the groups is computed or checked here.
 */
package cn.com.talrevex.tuia.core.api.dto.finance;

import java.io.Serializable;

/**
 * 代理商管理-发票管理-代理商发票统计 页面使用
 */
public class AgentInvoiceStatisticsDataDto implements Serializable {

    /**
     * Fixed per class so that serialized instances stay readable across builds; changing it breaks
     * reading forms that were serialized before the change.
     */
    private static final long serialVersionUID = -8252224070513645029L;

    /**
     * Identifies the account the amounts belong to; as a Long it stays null until set.
     */
    private Long accountId;

    /**
     * Display name stored beside accountId; nothing here keeps the two in step, so a caller
     * changing one must change the other itself.
     */
    private String accountName;

    /**
     * 总计 可开发票金额 （总总）
     */
    private Long totalCanInvoiceAmount;
    /**
     * 总计 可开发票返点消耗 （总总）
     */
    private Long totalCanInvoiceCashBack;
    /**
     * 总计 可开发票现金消耗 （总总）
     */
    private Long totalCanInvoiceCashOut;
    /**
     * 总计 已开发票金额 （总总）
     */
    private Long totalAlreadyInvoiceAmount;
    /**
     * 总计 已开发票现金消耗 （总总）
     */
    private Long totalAlreadyInvoiceCashOut;
    /**
     * 总计 已开发票返点消耗 （总总）
     */
    private Long totalAlreadyInvoiceCashBack;
    /**
     * 总计 未开发票金额 （总总）
     */
    private Long unInvoiceAmount;
    /**
     * 总计 未开发票现金消耗 （总总）
     */
    private Long unInvoiceCashOut;
    /**
     * 总计 未开发票返点消耗 （总总）
     */
    private Long unInvoiceCashBack;
    /**
     * 周期内（本月） 可开发票 发票金额
     */
    private Long currentPeriodCanInvoiceAmount;
    /**
     * 周期内（本月） 可开发票 现金消耗
     */
    private Long currentPeriodCanInvoiceCashOut;
    /**
     * 周期内（本月） 可开发票 返点消耗
     */
    private Long currentPeriodCanInvoiceCashBack;

    /**
     * 周期内（本月） 已开发票 发票金额
     */
    private Long currentPeriodAlreadyInvoiceAmount;
    /**
     * 周期内（本月） 已开发票 现金消耗
     */
    private Long currentPeriodAlreadyInvoiceCashOut;
    /**
     * 周期内（本月） 已开发票 返点消耗
     */
    private Long currentPeriodAlreadyInvoiceCashBack;

    /**
     * 周期内（本月） 未开发票 发票金额
     */
    private Long currentPeriodUnInvoiceAmount;
    /**
     * 周期内（本月） 未开发票 现金消耗
     */
    private Long currentPeriodUnInvoiceCashOut;
    /**
     * 周期内（本月） 未开发票 返点消耗
     */
    private Long currentPeriodUnInvoiceCashBack;


    public Long getAccountId() {
        return accountId;
    }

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
     * The all-time group starts here and covers the total* fields and the three unInvoice* fields;
     * only the currentPeriod* fields are limited to a period.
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
     * The already-invoiced totals are set directly and not counted up from the current-period
     * figures below, so the two groups can only disagree if the caller fills them that way.
     */
    public Long getTotalAlreadyInvoiceAmount() {
        return totalAlreadyInvoiceAmount;
    }

    public void setTotalAlreadyInvoiceAmount(Long totalAlreadyInvoiceAmount) {
        this.totalAlreadyInvoiceAmount = totalAlreadyInvoiceAmount;
    }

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
     * The all-time uninvoiced figures are stored, not derived: no code here subtracts
     * already-invoiced from can-invoice, so all three groups must each be set.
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
     * The currentPeriod* accessors hold the same nine figures for one period. The class carries no
     * start or end date, so which period applies is known only to the code that fills it.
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
     * The current-period already-invoiced figures are also independent of the all-time totals;
     * nothing here adds one period into the totals.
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
     * The current-period uninvoiced figures are set directly as well, rather than computed from
     * the two current-period groups above.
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
     * Like every setter here, this one stores the boxed value directly and accepts null. A caller
     * that later unboxes a null amount into a long gets a NullPointerException.
     */
    public void setCurrentPeriodUnInvoiceCashBack(Long currentPeriodUnInvoiceCashBack) {
        this.currentPeriodUnInvoiceCashBack = currentPeriodUnInvoiceCashBack;
    }


}
