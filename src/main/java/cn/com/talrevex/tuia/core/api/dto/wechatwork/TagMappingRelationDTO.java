/*
 * Groups several tag ids under one tag kind, as one entry of a tag mapping.
 */
package cn.com.talrevex.tuia.core.api.dto.wechatwork;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 标签映射关系DTO
 *
 **/
@Data
public class TagMappingRelationDTO implements Serializable {

    private static final long serialVersionUID = 7675316888836998840L;

    /**
     * Despite the singular name it holds a list, and all its ids share the subType below.
     */
    private List<String> tagId;
    /**
     * 0普通标签 1新增人群标签 2资产标签
     */
    private Integer subType;
}
