/*
 * A serializable view of one leaf tag: its id, its text, and its ancestors held as two plain
 * strings, one path and one id list.
 */
package cn.com.talrevex.tuia.news.center.dto.Response;

import java.io.Serializable;

/**
 * 标签库最小层级
 */
public class TagLibraryResponse implements Serializable {

    /**
     * Java serialization checks this id when reading, so changing it makes previously serialized
     * instances unreadable.
     */
    private static final long serialVersionUID = 8914959308923977209L;
    //最小层级标签id
    private Long tagId;
    //所有父标签路径
    private String tagPath;
    //标签内容
    private String contents;
    //父标签id
    private String tagIds;

    public Long getTagId() {
        return tagId;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getTagPath() {
        return tagPath;
    }

    public void setTagPath(String tagPath) {
        this.tagPath = tagPath;
    }

    public String getTagIds() {
        return tagIds;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }
}
