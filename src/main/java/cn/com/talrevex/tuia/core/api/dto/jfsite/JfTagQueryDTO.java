/*
 * Query input that adds five optional tag filters to BaseQueryReq: id, parent id, name, level and
 * number. Each is boxed or a String, so an unset filter reads as null, and the accessors store
 * values without trimming or validation.
 */
package cn.com.talrevex.tuia.core.api.dto.jfsite;

import cn.com.talrevex.tuia.core.api.statistics.domain.BaseQueryReq;

import io.swagger.annotations.ApiModelProperty;

/**
 * jf_tag_pojo
 */
public class JfTagQueryDTO extends BaseQueryReq {

    @ApiModelProperty("ID")
    private Long id;
    @ApiModelProperty("上级节点ID")
    private Integer parentId;
    /**
     * The name is kept exactly as set, so a blank string and null stay distinct for any consumer
     * that checks them.
     */
    @ApiModelProperty("标签名")
    private String tagName;
    @ApiModelProperty("标签等级")
    private Integer tagLevel;
    @ApiModelProperty("标签编号")
    private String tagNum;

    public Long getId() {
        return this.id;
    }

    public Integer getParentId() {
        return this.parentId;
    }

    public String getTagName() {
        return this.tagName;
    }

    public Integer getTagLevel() {
        return this.tagLevel;
    }

    public String getTagNum() {
        return this.tagNum;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTagLevel(Integer tagLevel) {
        this.tagLevel = tagLevel;
    }

    public void setTagNum(String tagNum) {
        this.tagNum = tagNum;
    }

}
