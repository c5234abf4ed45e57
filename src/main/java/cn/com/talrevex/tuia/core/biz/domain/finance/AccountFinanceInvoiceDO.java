/*
 * Gathers an account's invoice application: company name and whether it may change, this month's
 * invoice count, the cash-out dates and total, the invoice and cash-back amounts, a status code,
 * an auto-confirm time and the apply date. All are plain nullable fields read and written through
 * accessors, with no computation between them.
 */
package cn.com.talrevex.tuia.core.biz.domain.finance;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import java.util.Date;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape.
 */
public class AccountFinanceInvoiceDO extends BaseDO {

    private Long accountId;

    private String companyName;

    /**
     * A Boolean, so its getter is named getCanModifyCompanyName; it may be null, and using it in
     * an if unboxes it and throws NullPointerException in that case.
     */
    private Boolean canModifyCompanyName;

    private Integer curMonthInvoiceNum;

    /**
     * The dates are Strings in a list kept by reference; their format is not checked, and
     * totalCashOut is not recomputed from them.
     */
    private List<String> cashOutDateList;

    private Long totalCashOut;

    /**
     * invoiceAmount, cashBackAmount and totalCashOut are separate Longs; no relation among them is
     * enforced here.
     */
    private Long invoiceAmount;

    private Long cashBackAmount;

    /**
     * A status code with no constants in this class.
     */
    private Integer invoiceStatus;

    private Date autoConfirmInvoiceTime;

    private Date applyDate;

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Boolean getCanModifyCompanyName() {
        return canModifyCompanyName;
    }

    public void setCanModifyCompanyName(Boolean canModifyCompanyName) {
        this.canModifyCompanyName = canModifyCompanyName;
    }

    public Integer getCurMonthInvoiceNum() {
        return curMonthInvoiceNum;
    }

    public void setCurMonthInvoiceNum(Integer curMonthInvoiceNum) {
        this.curMonthInvoiceNum = curMonthInvoiceNum;
    }

    public List<String> getCashOutDateList() {
        return cashOutDateList;
    }

    public void setCashOutDateList(List<String> cashOutDateList) {
        this.cashOutDateList = cashOutDateList;
    }

    public Long getTotalCashOut() {
        return totalCashOut;
    }

    public void setTotalCashOut(Long totalCashOut) {
        this.totalCashOut = totalCashOut;
    }

    public Long getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(Long invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public Long getCashBackAmount() {
        return cashBackAmount;
    }

    public void setCashBackAmount(Long cashBackAmount) {
        this.cashBackAmount = cashBackAmount;
    }

    public Integer getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(Integer invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public Date getAutoConfirmInvoiceTime() {
        return autoConfirmInvoiceTime;
    }

    public void setAutoConfirmInvoiceTime(Date autoConfirmInvoiceTime) {
        this.autoConfirmInvoiceTime = autoConfirmInvoiceTime;
    }

    public Date getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(Date applyDate) {
        this.applyDate = applyDate;
    }
}
