/*
 * Holds error text for an invoice's number, customer name and seller name in a serializable Lombok
 * bean with generated accessors.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.prePayInvoiceRecord;

import lombok.Data;

import java.io.Serializable;

/**
 * 发票错误的内容DTO
 */
@Data
public class PrePayInvoiceRecordErrorDTO implements Serializable {

    private static final long serialVersionUID = 386145790595985305L;
    private String invoiceNoError;
    private String customerNameError;
    private String sellerNameError;
}
