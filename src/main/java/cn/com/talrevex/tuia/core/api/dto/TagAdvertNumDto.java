/*
 * One row of a tag tree count: the tag's code and name, its level, how many adverts use it and its
 * parent's code and name. The parent is named by code, not by object reference, so callers build
 * any tree by matching parentTagNum to another row's tagNum.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;

/**
 * <b>Description:</b><br>
 * 标签下广告数量统计对象
 */
public class TagAdvertNumDto implements Serializable{
    private static final long serialVersionUID = -5012093591152800946L;

    /**
     * 标签编码
     */
    private String tagNum;
    /**
     * 标签名称
     */
    private String tagName;
    /**
     * 关联广告数
     */
    private Integer advertNum;
    /**
     * 标签层级
     */
    private Integer tagLevel;
    /**
     * 父节点编码
     */
    private String parentTagNum;
    /**
     * 父节点名称
     */
    private String parentTagName;

    public String getTagNum() {
        return tagNum;
    }

    public void setTagNum(String tagNum) {
        this.tagNum = tagNum;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public Integer getAdvertNum() {
        return advertNum;
    }

    public void setAdvertNum(Integer advertNum) {
        this.advertNum = advertNum;
    }

    /**
     * Nothing here checks that the level agrees with the parent, for example that a parent's level
     * is one less.
     */
    public Integer getTagLevel() {
        return tagLevel;
    }

    public void setTagLevel(Integer tagLevel) {
        this.tagLevel = tagLevel;
    }

    /**
     * Identifies the parent by its tagNum string; for a top-level tag it may be null.
     */
    public String getParentTagNum() {
        return parentTagNum;
    }

    public void setParentTagNum(String parentTagNum) {
        this.parentTagNum = parentTagNum;
    }

    public String getParentTagName() {
        return parentTagName;
    }

    public void setParentTagName(String parentTagName) {
        this.parentTagName = parentTagName;
    }
}
