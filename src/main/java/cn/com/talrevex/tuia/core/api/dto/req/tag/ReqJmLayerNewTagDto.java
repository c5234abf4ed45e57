/*
 * Mutable request holder for tag queries, such as the one passed to selectNewTagList, carrying a
 * tag name, a single code or several codes, a parent code, a level and a list of ids, with no
 * validation of any field.
 */
package cn.com.talrevex.tuia.core.api.dto.req.tag;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ReqJmLayerNewTagDto extends BaseDto {

	private static final long serialVersionUID = -7637594009919101061L;

	private String tagName;

	private String tagNum;

    // 可以传多个tagNum
    private List<String> tagNums;

	/**
	 * Together with tagLevel, this matches the level-and-parent pair that selectNewMaxTagNum
	 * takes.
	 */
	private String parentTagNum;

	private Integer tagLevel;

	private List<Long> ids;

	public ReqJmLayerNewTagDto(String tagName, String tagNum, List<String> tagNums, String parentTagNum, Integer tagLevel, List<Long> ids) {
		this.tagName = tagName;
		this.tagNum = tagNum;
		this.tagNums = tagNums;
		this.parentTagNum = parentTagNum;
		this.tagLevel = tagLevel;
		this.ids = ids;
	}

	/**
	 * Sets only ids and leaves every other field null.
	 */
	public ReqJmLayerNewTagDto(List<Long> ids) {
		this.ids = ids;
	}

	public ReqJmLayerNewTagDto() {
	}

	public List<Long> getIds() {
		return ids;
	}

	public void setIds(List<Long> ids) {
		this.ids = ids;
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

    public List<String> getTagNums() {
        return tagNums;
    }

    public void setTagNums(List<String> tagNums) {
        this.tagNums = tagNums;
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

	@Override
	public String toString() {
		// Reflection reads every declared field, so fields added later appear in the output
		// without changing this method.
		return ToStringBuilder.reflectionToString(this);
	}
}
