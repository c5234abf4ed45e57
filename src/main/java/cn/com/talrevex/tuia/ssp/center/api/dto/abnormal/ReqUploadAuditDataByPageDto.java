/*
 * Paged query for uploaded daily audit data that extends BaseQueryDto. It filters by slot ID and
 * name, media ID and name, and audit status.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.abnormal;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseQueryDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * @desc 日数据审核数据DTO
 */
@ApiModel
@Data
public class ReqUploadAuditDataByPageDto extends BaseQueryDto {


    private static final long serialVersionUID = 8466057043049882890L;


    @ApiModelProperty("广告位ID")
    private Long slotId;

    @ApiModelProperty("广告位名称")
    private String slotName;

    @ApiModelProperty("媒体ID")
    private Long appId;

    @ApiModelProperty("媒体名称")
    private String appName;

    /**
     * Uses the same 0–3 status codes as ReqBatchAuditDto, so a status set there can be filtered
     * for here.
     */
    @ApiModelProperty("审核状态 0-待审核 1-审核通过 2-审核拒绝 3-待上传数据")
    private Integer auditStatus;



}
