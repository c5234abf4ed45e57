/*
 * Carries a referer sign and a sign name for a list query, with Lombok @Data generating accessors
 * on top of ReqPageQuery.
 */
package cn.com.talrevex.tuia.risk.center.api.dto.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * refer标识列表请求参数
 *
 **/
@ApiModel
@Data
public class RefererSignParam extends ReqPageQuery {

    @ApiModelProperty(value = "Referer标识")
    private String refererSign;

    @ApiModelProperty(value = "标识名称")
    private String signName;

}
