/*
 * Holds one tag-tree node with its parent, level, name and number; Lombok writes the accessors,
 * and equals also calls BaseDO's.
 */
package cn.com.talrevex.tuia.core.biz.domain.tag;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A tag of the tag tree.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NewTagDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    /**
     * Links the node to its parent's id; nothing here checks that the parent exists or that the
     * levels agree.
     */
    private Long parentId;

    private Integer tagLevel;

    private String tagName;

    private String tagNum;
}
