/*
 * Request body for auditing several records at once, setting one audit status and refusal reason
 * for all the listed IDs.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.abnormal;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.List;

/**
 * 批量审核
 */
@Data
@ApiModel
public class ReqBatchAuditDto {

    private static final long serialVersionUID = 8466057043049882890L;

    @ApiModelProperty("待审核记录ID集合")
    private List<Long> ids;

    @ApiModelProperty("拒绝原因")
    private String refuseReason;


    /**
     * The status is a boxed Integer, so it is null when the request omits it.
     */
    @ApiModelProperty("审核状态 0-待审核 1-审核通过 2-审核拒绝 3-待上传数据")
    private Integer auditStatus;



}
