/*
 * Serializable record of one contracting company's prepaid amount, already-invoiced amount and
 * outstanding invoice amount. Lombok @Data supplies the accessors.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;

@Data
@Api("预付款发票金额信息")
public class MediaPrePayInvoiceAmountDTO implements Serializable {

    private static final long serialVersionUID = -7361514416830815548L;

    @ApiModelProperty(value = "主体类型（0：示例甲公司 1：示例乙公司 2：示例丙公司）", required = true)
    private Integer companyType;

    @ApiModelProperty(value = "主体名称", required = true)
    private String companyName;

    @ApiModelProperty(value = "预付款金额", required = true)
    private Long prePayAmount;

    @ApiModelProperty(value = "已开票金额", required = true)
    private Long billedAmount;

    /**
     * Nothing in this class derives this value from prePayAmount and billedAmount, so whoever
     * fills it must keep the three amounts consistent.
     */
    @ApiModelProperty(value = "欠票金额", required = true)
    private Long UnbilledAmount;

    @JsonIgnore
    private Long managerId;

    @JsonIgnore
    private Long mediaId;

}
