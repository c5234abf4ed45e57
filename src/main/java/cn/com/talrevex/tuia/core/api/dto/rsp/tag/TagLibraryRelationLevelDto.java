/*
 * Models tag nodes as a recursive tree, where each node keeps its own name, number, level and
 * parent id plus the nodes beneath it.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.tag;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

import java.util.List;

import lombok.Data;

@Data
public class TagLibraryRelationLevelDto extends BaseDto {

    private static final long serialVersionUID = -9036339942906245368L;
    /**
     * 标签名
     */
    private String tagName;

    /**
     * 标签编号，点分隔
     */
    private String tagNum;

    /**
     * 上级节点ID tag_level为0时 此字段为0
     */
    private Long parentId;

    /**
     * 标签等级 0为最顶级
     */
    private Integer tagLevel;

    /**
     * Nodes one level below this one; with no initializer it stays null until set.
     */
    private List<TagLibraryRelationLevelDto> children;
}
