/*
 * Serializable carrier for a tag match: one tag string plus the lists of matched content texts and
 * sub-tag texts, each read and written through plain accessors.
 */
package cn.com.talrevex.tuia.ecb.center.quickapp.dto;

import java.io.Serializable;
import java.util.List;

public class TagsContentsDto implements Serializable {

    private static final long serialVersionUID = 8941540470380974021L;

    /**
     * tags is a single string while the matched contents are lists; all three fields start null
     * until set.
     */
    private String tags;

    /**
     * 命中普通内容时返回的文本内容，不命中则为空
     */
    private List<String> tagContents;

    /**
     * 子标签
     */
    private List<String> subTagContents;

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public List<String> getTagContents() {
        return tagContents;
    }

    public void setTagContents(List<String> tagContents) {
        this.tagContents = tagContents;
    }

    public List<String> getSubTagContents() {
        return subTagContents;
    }

    public void setSubTagContents(List<String> subTagContents) {
        this.subTagContents = subTagContents;
    }
}
