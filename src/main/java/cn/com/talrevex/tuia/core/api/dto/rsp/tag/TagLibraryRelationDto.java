/*
 * Carries one tag node's name, dotted number, level and parent id, with Lombok generating
 * accessors, equality and toString, and Swagger describing each field.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.tag;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class TagLibraryRelationDto extends BaseDto {

    /**
     * Fixed version id, so serialized forms stay compatible while the fields match.
     */
    private static final long serialVersionUID = 1055163034793745678L;

    /**
     * 标签名
     */
    @ApiModelProperty(value = "标签名")
    private String tagName;

    /**
     * 上级节点ID tag_level为0时 此字段为0
     */
    @ApiModelProperty(value = "上级节点ID tag_level为0时 此字段为0")
    private Integer parentId;

    /**
     * 标签等级 0为最顶级
     */
    @ApiModelProperty(value = "标签等级 0为最顶级")
    private Integer tagLevel;

    /**
     * 标签编号，点分隔
     */
    @ApiModelProperty(value = "标签编号，点分隔")
    private String tagNum;
}
