/*
 * Request body that applies one review status, and optionally a rejection reason, to a batch of
 * monthly bills, with Bean Validation constraints on both the batch and each bill entry.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

@ApiModel
@Data
public class ReqUpdateBatchCheckStatus implements Serializable {

    private static final long serialVersionUID = -3722434258626536035L;

    @Valid
    @ApiModelProperty(value = "账单列表", required = true)
    @NotEmpty(message = "账单列表不能为空")
    private List<AppReport> reportList;

    /**
     * A single status covers every bill in the list.
     */
    @ApiModelProperty(value = "审核状态",required = true)
    @NotNull(message = "审核状态不能为空")
    private Integer status;

    /**
     * This has no constraint, so it may be null whatever the status.
     */
    @ApiModelProperty(value = "结算拒绝原因")
    private String rejectReason;

    @ApiModel
    @Data
    public static class AppReport implements Serializable {

        @ApiModelProperty(value = "月账单ID",required = true)
        @NotNull(message = "月账单ID不能为空")
        private Long reportId;

        @ApiModelProperty(value = "应用ID",required = true)
        @NotNull(message = "应用ID不能为空")
        private Long appId;

        /**
         * Only non-null is checked, so any text passes regardless of date format.
         */
        @ApiModelProperty(value = "月账单日期",required = true)
        @NotNull(message = "月账单日期不能为空")
        private String currentDate;

        /**
         * This is the only AppReport field without a constraint, so it may be null.
         */
        @ApiModelProperty(value = "生成日期")
        private String gmtCreate;

    }

}
