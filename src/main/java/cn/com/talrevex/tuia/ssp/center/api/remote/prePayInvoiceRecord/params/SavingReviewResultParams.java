/*
 * Carries a review decision for one invoice record: its id, a check status and an optional reason
 * for rejecting it.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.prePayInvoiceRecord.params;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

@NoArgsConstructor
@AllArgsConstructor
@Data
@ToString
@Accessors(chain = true)
public class SavingReviewResultParams implements Serializable {

    @ApiModelProperty(value = "The id.", required = true)
    private Long id;

    /**
     * Only the pass and reject codes are listed; the pending code 0 from the GainInvoiceParams
     * filter is not one of them.
     */
    @ApiModelProperty(value = "审核状态: { 1 : 审核通过, 2 : 审核拒绝 }", required = true)
    private Integer checkStatus;

    @ApiModelProperty(value = "审核·拒绝原因", required = false)
    private String checkReason;
}
