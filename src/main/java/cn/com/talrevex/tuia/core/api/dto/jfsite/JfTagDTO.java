/*
 * Holds one tag row as a serializable bean: an id, a parent id, a name, a level, a number and
 * create/modify times. The accessors only copy values in and out.
 */
package cn.com.talrevex.tuia.core.api.dto.jfsite;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * jf_tag_pojo
 *
 */
public class JfTagDTO implements Serializable {
	/**
	 * Fixed at 1L; changing it breaks deserialization of streams written with the current value.
	 */
	private static final long serialVersionUID = 1L;

    @ApiModelProperty("ID")
    private Long id;
	/**
	 * This is a boxed Integer, so a tag with no parent set reads as null. No check ties it to an
	 * existing id or to tagLevel.
	 */
	@ApiModelProperty("上级节点ID")
    private Integer parentId;
	@ApiModelProperty("标签名")
    private String tagName;
	@ApiModelProperty("标签等级")
    private Integer tagLevel;
	/**
	 * tagNum is kept as a String rather than a number, so leading zeros and non-digit characters
	 * survive unchanged.
	 */
	@ApiModelProperty("标签编号")
    private String tagNum;
	@ApiModelProperty("创建时间")
    private Date gmtCreate;
	@ApiModelProperty("修改时间")
    private Date gmtModified;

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

	public Date getGmtCreate() {
        return this.gmtCreate;
    }

	public Date getGmtModified() {
        return this.gmtModified;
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

	public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

	public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

}
