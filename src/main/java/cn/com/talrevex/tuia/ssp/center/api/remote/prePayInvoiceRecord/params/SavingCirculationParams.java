/*
 * Carries an update to one record's circulation data, picked out by id: request, payment and
 * invoice-receipt dates, a circulation status and a remark. The dates stay strings in yyyy-MM-dd
 * form, and Lombok supplies chained setters and both constructors.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.prePayInvoiceRecord.params;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.springframework.format.annotation.DateTimeFormat;

@NoArgsConstructor
@AllArgsConstructor
@Data
@ToString
@Accessors(chain = true)
public class SavingCirculationParams implements Serializable {

    /**
     * Only id is marked required, so a caller may send any subset of the other fields.
     */
    @ApiModelProperty(value = "The id.", required = true)
    private Long id;

    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(value = "请款日期", required = false)
    private String paymentDate;

    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(value = "打款日期", required = false)
    private String payDate;

    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(value = "收票日期", required = false)
    private String invoiceReceiveDate;

    /**
     * Uses the same status codes as the circulationStatus filter in GainInvoiceParams.
     */
    @ApiModelProperty(value = "流转状态: { 0 : 媒介助理, 1 : 已提交财务 }", required = false)
    private Integer circulationStatus;

    @ApiModelProperty(value = "备注", required = false)
    private String remark;
}
