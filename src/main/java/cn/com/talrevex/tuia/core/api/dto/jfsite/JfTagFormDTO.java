/*
 * Form input carrying a tag's id, parent id, name, level and number, which are the JfTagDTO fields
 * minus the timestamps. The accessors store and return values unchanged.
 */
package cn.com.talrevex.tuia.core.api.dto.jfsite;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * jf_tag_pojo
 *
 */
public class JfTagFormDTO implements Serializable {
	/**
	 * Fixed at 1L; changing it breaks deserialization of forms serialized with the current value.
	 */
	private static final long serialVersionUID = 1L;

    @ApiModelProperty("ID")
    private Long id;
	@ApiModelProperty("上级节点ID")
    private Integer parentId;
	@ApiModelProperty("标签名")
    private String tagName;
	/**
	 * tagLevel and parentId are set independently, and nothing here checks that a tag's level
	 * follows from its parent.
	 */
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
