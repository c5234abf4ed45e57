/*
 * Holds a qualification's name and image URL. Lombok @Data generates the getters, setters, equals,
 * hashCode and toString, and the Swagger annotations describe the model for API docs.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.account;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 主体信息.
 */
@Data
@ApiModel(value = "资质信息参数")
public class QualitficationSimple implements Serializable {
    private static final long serialVersionUID = 6914391636495902678L;

    @ApiModelProperty(value = "资质资源名称.")
    private String qualificationName;
    @ApiModelProperty(value = "资质图片url.")
    private String qualificationUrl;

}
