/*
 * Tree node row: parentId links to the parent tag and tagLevel gives its level, with tagNum and
 * tagName as text.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import lombok.Data;

/**
 * A tag of the tag tree.
 */
@Data
public class NewTagDO extends BaseDO {

    private static final long serialVersionUID = 801322989745051993L;

    private String tagNum;

    private String tagName;

    private Long parentId;

    private Integer tagLevel;
}
