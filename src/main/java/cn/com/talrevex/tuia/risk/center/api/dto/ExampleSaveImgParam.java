/*
 * Request body that attaches uploaded image URLs to an example; Lombok @Data supplies the
 * accessors.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

import org.hibernate.validator.constraints.NotEmpty;

@ApiModel
@Data
public class ExampleSaveImgParam {

    @ApiModelProperty("案例ID")
    @NotNull(message = "exampleId不能为空")
    private Long exampleId;

    /**
     * NotEmpty rejects a null or empty list, but it does not check the entries inside the list.
     */
    @ApiModelProperty("上传的图片url数组")
    @NotEmpty(message = "urls不能为空")
    private List<String> urls;
}
