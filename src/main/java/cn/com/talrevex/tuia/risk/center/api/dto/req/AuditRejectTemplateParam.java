/*
 * Paged query filter for audit rejection templates by scene, grade and description, with paging
 * fields inherited from ReqPageQuery.
 */
package cn.com.talrevex.tuia.risk.center.api.dto.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel
@Data
public class AuditRejectTemplateParam extends ReqPageQuery {
    @ApiModelProperty("业务场景")
    private String sceneName;
    @ApiModelProperty("等级,1:一级,2:二级,3:三级")
    private Integer gradeType;
    @ApiModelProperty("描述")
    private String tbDescribe;
}
