/*
 * Attaches a tag-number string to one resource, given by its id and a type string, through plain
 * accessors.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ResoureTagsDO extends BaseDO{
    private static final long serialVersionUID = -445381568720244796L;

    private Long resoureId;
    private String resoureType;
    private String tagNums;

    public Long getResoureId() {
        return resoureId;
    }

    public void setResoureId(Long resoureId) {
        this.resoureId = resoureId;
    }

    public String getResoureType() {
        return resoureType;
    }

    public void setResoureType(String resoureType) {
        this.resoureType = resoureType;
    }

    public String getTagNums() {
        return tagNums;
    }

    public void setTagNums(String tagNums) {
        this.tagNums = tagNums;
    }

    /**
     * Prints all three fields by reflection through commons-lang, which makes a record easy to
     * read in logs.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
