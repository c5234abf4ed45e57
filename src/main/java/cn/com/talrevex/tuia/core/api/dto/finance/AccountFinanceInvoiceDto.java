/*
 * Invoice view for one account: company name and whether it may change, a monthly count, cash-out
 * dates and total, amounts, a status, an auto-confirm time and cash-out records.
 */
package cn.com.talrevex.tuia.core.api.dto.finance;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class AccountFinanceInvoiceDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long accountId;

    private String companyName;

    /**
     * This is a boxed Boolean, so Lombok names the getter getCanModifyCompanyName and the value
     * may be null.
     */
    private Boolean canModifyCompanyName;

    private Integer curMonthInvoiceNum;

    private List<String> cashOutDateList;

    private Long totalCashOut;

    private Long invoiceAmount;

    private Long cashBackAmount;

    private Integer invoiceStatus;

    private Date autoConfirmInvoiceTime;

    /**
     * InvoiceCashOutRecordDto resolves without an import because it sits in this same package.
     */
    private List<InvoiceCashOutRecordDto> invoiceCashOutRecordList;
}
