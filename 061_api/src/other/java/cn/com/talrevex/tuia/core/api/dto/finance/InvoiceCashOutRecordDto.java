/*
 * Links one cash-out to a finance invoice for an account, holding the account, invoice and
 * cash-out ids plus the cash-out time and amount, each stored and returned unchanged; it extends
 * BaseDto and so also carries whatever state that type defines.
 */
package cn.com.talrevex.tuia.core.api.dto.finance;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

import java.util.Date;

/**
 * 提现和发票中间表
 */
public class InvoiceCashOutRecordDto extends BaseDto {

    /**
     * Java serialization reads this as the class version, so keep it unchanged while the fields
     * stay compatible, or previously written instances will fail to read back.
     */
    private static final long serialVersionUID = 2598953011861086282L;

    /**
     * 账户id
     */
    private Long accountId;

    /**
     * 发票id
     */
    private Long financeInvoiceId;

    /**
     * 提现id
     */
    private Long cashOutId;

    /**
     * 提现成功时间
     */
    private Date cashOutDate;

    /**
     * 提现金额
     */
    private Long cashOutAmount;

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

    /**
     * Returns the same Date object the setter received, not a copy, so changing that Date through
     * any reference also changes what this DTO reports.
     */
    public Date getCashOutDate() {
        return cashOutDate;
    }

    public void setCashOutDate(Date cashOutDate) {
        this.cashOutDate = cashOutDate;
    }

    public Long getCashOutAmount() {
        return cashOutAmount;
    }

    /**
     * The amount is kept exactly as passed, including null; nothing checks it against other
     * records for the same cash-out or invoice.
     */
    public void setCashOutAmount(Long cashOutAmount) {
        this.cashOutAmount = cashOutAmount;
    }
}
