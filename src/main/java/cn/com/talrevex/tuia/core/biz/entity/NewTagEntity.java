/*
 * Tag data holder extending BaseDO that carries one tag's name, number, parent tag number, level
 * and isDeleted flag, alongside a list of tag numbers and a list of Long ids.
 */
package cn.com.talrevex.tuia.core.biz.entity;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class NewTagEntity extends BaseDO{
    private static final long serialVersionUID = 332958533338054460L;
    
    private String tagName;
    private String tagNum;
    /**
     * The setters store the given list references and the getters return them as they are, so a
     * caller that changes a list after setting it changes this object too.
     */
    private List<String> tagNums;
    private String parentTagNum;
    private Integer tagLevel;
    
    
    private Integer isDeleted;
    
    private List<Long> ids;
    
    public List<Long> getIds() {
        return ids;
    }
    public void setIds(List<Long> ids) {
        this.ids = ids;
    }
    public Integer getIsDeleted() {
        return isDeleted;
    }
    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }
    public List<String> getTagNums() {
        return tagNums;
    }
    public void setTagNums(List<String> tagNums) {
        this.tagNums = tagNums;
    }
    public String getTagName() {
        return tagName;
    }
    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
    public String getTagNum() {
        return tagNum;
    }
    public void setTagNum(String tagNum) {
        this.tagNum = tagNum;
    }
    public String getParentTagNum() {
        return parentTagNum;
    }
    public void setParentTagNum(String parentTagNum) {
        this.parentTagNum = parentTagNum;
    }
    public Integer getTagLevel() {
        return tagLevel;
    }
    public void setTagLevel(Integer tagLevel) {
        this.tagLevel = tagLevel;
    }
    
    /**
     * reflectionToString prints every non-static field, including those inherited from BaseDO, so
     * serialVersionUID is left out and newly added fields appear without touching this method.
     */
    @Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
