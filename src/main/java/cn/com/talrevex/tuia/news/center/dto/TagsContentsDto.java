/*
 * Groups a tags string with two string lists, tag contents and sub-tag contents. The lists are
 * stored and returned as the same references the caller passes, so changes to them show through.
 * Each field is null until set.
 */
package cn.com.talrevex.tuia.news.center.dto;

import java.io.Serializable;
import java.util.List;

public class TagsContentsDto implements Serializable{
    private static final long serialVersionUID = 8941540470380974021L;
    private String tags;
    private List<String> tagContents;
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
