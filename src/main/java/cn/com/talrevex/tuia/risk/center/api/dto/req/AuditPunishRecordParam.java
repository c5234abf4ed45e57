/*
 * Paged query filter for audit punishment records, adding advert, advertiser, scene, grade,
 * review, appeal and task type criteria to the paging fields inherited from ReqPageQuery; Lombok
 * generates accessors and Swagger annotations describe the filters.
 */
package cn.com.talrevex.tuia.risk.center.api.dto.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel
@Data
public class AuditPunishRecordParam extends ReqPageQuery {
    @ApiModelProperty("广告计划id")
    private Long advertId;
    @ApiModelProperty("广告主")
    private String advertMaster;
    @ApiModelProperty("业务场景")
    private String sceneName;
    @ApiModelProperty("等级,1:一级,2:二级,3:三级")
    private Integer gradeType;
    @ApiModelProperty("审核状态 1-拒绝，2-通过")
    private Integer reviewStatus;
    @ApiModelProperty("申诉状态：0-未申诉、1-申诉成功、2-申诉失败")
    private Integer appealStatus;
    private Integer taskType;
}
