/*
 * Holds one invoice record for a media, with its withdrawal, prepayment deduction, check status
 * and circulation status, plus nested invoice and circulation details. Lombok generates accessors,
 * equals, hashCode, toString and both constructors. Implementing Serializable lets it be passed as
 * a serialized value object.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.prePayInvoiceRecord.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * Chained accessors make setters return this, as in new
 * InvoiceInfoDto().setId(1L).setMediaName(name). The all-args constructor takes fields in
 * declaration order, so reordering fields changes its parameter order.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
public class InvoiceInfoDto implements Serializable {

    /**
     * id
     */
    protected Long id;
    private String mediaId;
    /**
     * 媒体名称
     */
    private String mediaName;

    /**
     * 上传日期
     */
    private String uploadDate;

    /**
     * 发票种类 1-增值税普通发票；2-增值税专用发票、3-海关缴款书
     */
    private Integer invoiceType;

    /**
     * 发票金额
     */
    private Long invoiceAmount;

    /**
     * 发票号码
     */
    private String invoiceNumber;

    /**
     * 提现单号
     */
    private String withdrawalNumber;

    /**
     * 提现金额（抵扣后）
     */
    private Long withdrawalAmount;

    /**
     * 预付款抵扣单号（普通专票已上传，海关缴款书付款单号）
     */
    private String prepaymentsNumber;

    /**
     * 发票详情
     */
    private InvoiceDetailDto invoiceDetail;

    /**
     * 发票核对状态 0-未核对；1-核对通过、2-核对不通过、3-待确认
     */
    private Integer invoiceCheckStatus;

    /**
     * 发票不通过原因
     */
    private String invoiceCheckReason;

    /**
     * 流转状态 0-无流转状态；1-已传递、2-已提交、3-被驳回、4-已通过
     */
    private Integer circulationStatus;

    /**
     * 流转详情
     */
    private CirculationDetailDto circulationDetail;
}
