/*
 * Carries a package-name sign and a sign name for a list query, with Lombok @Data generating
 * accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.risk.center.api.dto.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * packageName标识列表请求参数
 *
 **/
@ApiModel
@Data
public class PackageNameSignParam extends ReqPageQuery {

    @ApiModelProperty(value = "PackageName标识")
    private String packageNameSign;

    @ApiModelProperty(value = "标识名称")
    private String signName;

}
