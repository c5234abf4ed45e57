/*
 * Pairs a secondary tag id with its name as a Lombok data object, and the Swagger annotations
 * describe both fields in the generated API docs.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.algo;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseDto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class ActivityTitleSecondTagDTO extends BaseDto {
    @ApiModelProperty(value = "副标签id")
    private Long secondTagId;
    @ApiModelProperty(value = "副标签名称")
    private String secondTagName;
}
