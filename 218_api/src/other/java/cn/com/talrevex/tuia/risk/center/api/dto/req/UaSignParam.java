/*
 * Carries UA first- and second-level tags, a sign name and a fast-app flag for a list query, with
 * Lombok @Data generating accessors.
 */
package cn.com.talrevex.tuia.risk.center.api.dto.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * ua标识列表请求参数
 *
 **/
@ApiModel
@Data
public class UaSignParam extends ReqPageQuery {

    @ApiModelProperty(value = "UA一级标签")
    private String uaOneGrade;

    @ApiModelProperty(value = "UA二级标签")
    private String uaTwoGrade;

    @ApiModelProperty(value = "标识名称")
    private String signName;

    /**
     * A nullable Integer, so an omitted flag stays null rather than reading as 0.
     */
    @ApiModelProperty(value = "是否快应用,0:否,1:是")
    private Integer fastAppType;

}
