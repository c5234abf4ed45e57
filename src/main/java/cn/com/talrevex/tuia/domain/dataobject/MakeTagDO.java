/*
 * Holds tag data for one source, identified by id and type: a back-office tag, an automatic tag, a
 * list of image-edit tags and a deleted flag. toString reports every field by reflection.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class MakeTagDO extends BaseDO {
    private static final long serialVersionUID = 1L;

    private Long sourceId;
    private Integer sourceType;
    private String aePromoteTag; // 后台标签
    private String autoPromoteTag; // 自动标签
    /**
     * Its accessors are getDeleted and setDeleted, so bean tools see the property as "deleted",
     * not "isDeleted".
     */
    private Boolean isDeleted;
    /**
     * The list is stored and returned by reference, with no copy, so changes made by a caller show
     * up in this object.
     */
    private List<String> domainPromoteTags; // 图片编辑标签
    public Boolean getDeleted() {
        return isDeleted;
    }

    public void setDeleted(Boolean deleted) {
        isDeleted = deleted;
    }

    public Long getSourceId() {
        return sourceId;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public String getAePromoteTag() {
        return aePromoteTag;
    }

    public void setAePromoteTag(String aePromoteTag) {
        this.aePromoteTag = aePromoteTag;
    }

    public String getAutoPromoteTag() {
        return autoPromoteTag;
    }

    public void setAutoPromoteTag(String autoPromoteTag) {
        this.autoPromoteTag = autoPromoteTag;
    }

    public List<String> getDomainPromoteTags() {
        return domainPromoteTags;
    }

    public void setDomainPromoteTags(List<String> domainPromoteTags) {
        this.domainPromoteTags = domainPromoteTags;
    }

    /**
     * Reflection includes the list, printed through its own toString.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

}
