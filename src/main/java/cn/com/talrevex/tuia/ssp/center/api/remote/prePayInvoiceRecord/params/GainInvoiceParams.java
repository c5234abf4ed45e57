/*
 * Carries the filters for a paged query of invoice records, with paging fields inherited from
 * BasePage. Callers set the optional filters: codes for invoice body, circulation status and check
 * status, account name or id, invoice and order numbers, and a date range. The four JsonIgnore
 * fields are skipped by Jackson, so request JSON cannot fill them and they must be set in code.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.prePayInvoiceRecord.params;

import cn.com.talrevex.tuia.ssp.center.api.dto.common.BasePage;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Lombok builds getters, setters that return this for chaining, both constructors, and equals and
 * hashCode that also compare the BasePage fields.
 */
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
@Data
@ToString
@Accessors(chain = true)
public class GainInvoiceParams extends BasePage implements Serializable {

    @ApiModelProperty(value = "开票主体: { 0 : 甲公司, 1 : 乙公司, 2 : 丙公司 }", required = false)
    private Integer invoiceBody;

    @ApiModelProperty(value = "流转状态: { 0 : 媒介助理, 1 : 已提交财务 }", required = false)
    private Integer circulationStatus;

    @ApiModelProperty(value = "账户名称", required = false)
    private String mediaName;

    @ApiModelProperty(value = "账户 Id", required = false)
    private String mediaId;

    @ApiModelProperty(value = "发票审核状态: { 0 : 待审核, 1 : 审核通过, 2 : 审核拒绝 }", required = false)
    private Integer invoiceCheckStatus;

    @ApiModelProperty(value = "发票编号", required = false)
    private String invoiceNumber;

    @ApiModelProperty(value = "提现/预付款·单号", required = false)
    private String monadNumber;

    /**
     * The date is kept as a string in yyyy-MM-dd form, not as a date type.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(value = "开始日期", required = false)
    private String startDate;

    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(value = "结束日期", required = false)
    private String endDate;

    /**
     * These account ids are numeric, unlike the string mediaId filter above.
     */
    @JsonIgnore
    private List<Long> mediaIds;

    /**
     * limit
     */
    @JsonIgnore
    private Integer size;

    /**
     * offset
     */
    @JsonIgnore
    private Integer subscript;

    /**
     * true 不分页
     */
    @JsonIgnore
    private Boolean notPagination;
}
