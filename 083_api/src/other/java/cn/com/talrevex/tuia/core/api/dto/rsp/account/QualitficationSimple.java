/*
 * Carries one qualification's name and image URL, with Lombok generating accessors, equals,
 * hashCode and toString, and Swagger annotations documenting both fields.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.account;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel("资质信息参数")
public class QualitficationSimple {

    @ApiModelProperty("资质资源名称.")
    private String qualificationName;

    @ApiModelProperty("资质图片url.")
    private String qualificationUrl;
}
