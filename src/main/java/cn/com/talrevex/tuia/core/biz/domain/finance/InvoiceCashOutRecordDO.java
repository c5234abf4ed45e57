/*
 * Links one account's cash-out, by id, date and amount, to an invoice id, with a cash-back amount
 * and a total cash-out alongside, all set and read through plain accessors.
 */
package cn.com.talrevex.tuia.core.biz.domain.finance;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import java.util.Date;

public class InvoiceCashOutRecordDO extends BaseDO {

    private Long accountId;

    /**
     * Both ids are bare Longs with no object reference, so reaching the invoice or the cash-out
     * needs its own lookup.
     */
    private Long financeInvoiceId;

    private Long cashOutId;

    private Date cashOutDate;

    /**
     * cashOutAmount, cashBackAmount and totalCashOut are independent nullable Longs; nothing here
     * sums them or checks that the total covers this amount.
     */
    private Long cashOutAmount;

    private Long cashBackAmount;

    private Long totalCashOut;

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Long getFinanceInvoiceId() {
        return financeInvoiceId;
    }

    public void setFinanceInvoiceId(Long financeInvoiceId) {
        this.financeInvoiceId = financeInvoiceId;
    }

    public Long getCashOutId() {
        return cashOutId;
    }

    public void setCashOutId(Long cashOutId) {
        this.cashOutId = cashOutId;
    }

    public Date getCashOutDate() {
        return cashOutDate;
    }

    public void setCashOutDate(Date cashOutDate) {
        this.cashOutDate = cashOutDate;
    }

    public Long getCashOutAmount() {
        return cashOutAmount;
    }

    public void setCashOutAmount(Long cashOutAmount) {
        this.cashOutAmount = cashOutAmount;
    }

    public Long getCashBackAmount() {
        return cashBackAmount;
    }

    public void setCashBackAmount(Long cashBackAmount) {
        this.cashBackAmount = cashBackAmount;
    }

    public Long getTotalCashOut() {
        return totalCashOut;
    }

    public void setTotalCashOut(Long totalCashOut) {
        this.totalCashOut = totalCashOut;
    }
}
