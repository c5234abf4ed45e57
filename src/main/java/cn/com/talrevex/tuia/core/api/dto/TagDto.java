/*
 * Describes one tag in a hierarchy of at most two levels, holding its level, a parent reference
 * and a parent id, plus constants that mark top-level categories. Three constructors let callers
 * set the tag and level, optionally with tagNum; the other fields go through setters.
 */
package cn.com.talrevex.tuia.core.api.dto;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 标签信息
 */
public class TagDto  extends BaseDto{
	private static final long serialVersionUID = 1L;
	/** 标签等级和父id
	 *  0在一级类 **/
    public static final int LEVEL_OF_CATEGORY = 0;
    public static final int PARENT_ID_OF_CATEGORY = 0;
	/** 一级分类最大名称长度  **/
	public static final int CATEGORY_MAX_NAME_LENGTH = 3;
	/** 标签最大层级  **/
	public static final int TAG_MAX_LEVEL = 2;

	/**
	 * tagNum is stored as given, and higherId stays null until setHigherId is called.
	 */
	public TagDto(String tag,Integer tagLevel,String tagNum) {
		this.tag = tag;
		this.tagLevel = tagLevel;
		this.tagNum = tagNum;
	}
    public TagDto(String tag,Integer tagLevel) {
        this.tag = tag;
        this.tagLevel = tagLevel;
    }
    
    /**
     * Java drops the implicit no-arg constructor once others are declared, so this one keeps
     * no-argument creation possible and leaves every field null.
     */
    public TagDto() {
    	
    }
    /** 广告标签 **/
	private String tag;
	/** 标签等级 **/
	private Integer tagLevel;
	/** 父类id **/
	private String tagNum;
	/** 类父id ***/
	private Long higherId;
	
	public String getTag() {
		return tag;
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
	public Integer getTagLevel() {
		return tagLevel;
	}
	public void setTagLevel(Integer tagLevel) {
		this.tagLevel = tagLevel;
	}
	public String getTagNum() {
		return tagNum;
	}
	public void setTagNum(String tagNum) {
		this.tagNum = tagNum;
	}
	
	public Long getHigherId() {
		return higherId;
	}
	public void setHigherId(Long higherId) {
		this.higherId = higherId;
	}
	
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
	
}
