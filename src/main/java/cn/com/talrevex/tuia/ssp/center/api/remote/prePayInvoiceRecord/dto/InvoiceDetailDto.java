package cn.com.talrevex.tuia.ssp.center.api.remote.prePayInvoiceRecord.dto;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * 发票明细信息
 */
@Data
@Setter(AccessLevel.PUBLIC)
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
public class InvoiceDetailDto implements Serializable {

    /** 发票图片地址 */
    private String pictureUrl;
    /** 发票总额 */
    private Long invoiceAmount;
    /** 发票号 */
    private String invoiceNumber;
    /** 发票税额 */
    private Long invoiceTaxAmount;
    /** 票面金额(去除税额) */
    private Long invoiceNotIncludedTaxAmount;
    /** 客户名 */
    private String customerName;
    /** 客户税号 */
    private String customerNumber;
    /** 售卖方 */
    private String sellerName;
    /** 售卖方税号 */
    private String sellerNumber;
    /** 开票日期 */
    private String invoiceDate;
    /** 税率 */
    private Integer taxRatio;
}
