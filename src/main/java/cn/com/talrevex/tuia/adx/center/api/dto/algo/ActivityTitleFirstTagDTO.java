/*
 * A node in a two-level tag tree: one main title tag and the list of its child second-level tags.
 * Swagger reads the field descriptions.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.algo;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseDto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class ActivityTitleFirstTagDTO extends BaseDto {

    /**
     * 主标题标签id
     */
    @ApiModelProperty(value = "主标签id")
    private Long firstTagId;

    /**
     * 主标题标签名称
     */
    @ApiModelProperty(value = "主标签名称")
    private String firstTagName;


    /**
     * 副标题标签列表
     */
    @ApiModelProperty(value = "副标题标签列表")
    private List<ActivityTitleSecondTagDTO> childrenList;

}
