package cn.com.talrevex.tuia.core.api.dto;

import org.apache.commons.lang.builder.ToStringBuilder;

public class TagDto extends BaseDto {
    private static final long serialVersionUID = 1L;

    /**
     * 行业标签，顶级类别的层级
     */
    public static final int LEVEL_OF_CATEGORY = 0;
    /**
     * 行业标签，顶级标签，没有父标签
     */
    public static final int PARENT_ID_OF_CATEGORY = 0;

    /**
     * 类别名称最大长度
     */
    public static final int CATEGORY_MAX_NAME_LENGTH = 4;

    /**
     * Highest tagLevel a tag may have. Top-level categories sit at LEVEL_OF_CATEGORY, which is 0.
     */
    public static final int TAG_MAX_LEVEL = 3;

    /**
     * 标签名称
     */
    private String tag;
    /**
     * 标签层级
     */
    private Integer tagLevel;
    /**
     * 上层id
     */
    private Long higherId;

    /**
     * Stores the values as given. Nothing here checks tagLevel against TAG_MAX_LEVEL or higherId
     * against PARENT_ID_OF_CATEGORY.
     */
    public TagDto(final String tag, final Integer tagLevel, final Long higherId) {
        super();
        this.tag = tag;
        this.tagLevel = tagLevel;
        this.higherId = higherId;
    }

    /**
     * Leaves tag, tagLevel and higherId null until setters fill them.
     */
    public TagDto() {
    }

    @Override
    public String toString() {
        // Reflection prints every non-static field, inherited ones included, so added fields
        // appear without editing this method.
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * @return the tag
     */
    public String getTag() {
        return tag;
    }

    /**
     * @param tag the tag to set
     */
    public void setTag(final String tag) {
        this.tag = tag;
    }

    /**
     * @return the tagLevel
     */
    public Integer getTagLevel() {
        return tagLevel;
    }

    /**
     * @param tagLevel the tagLevel to set
     */
    public void setTagLevel(final Integer tagLevel) {
        this.tagLevel = tagLevel;
    }

    /**
     * @return the higherId
     */
    public Long getHigherId() {
        return higherId;
    }

    /**
     * @param higherId the higherId to set
     */
    public void setHigherId(final Long higherId) {
        this.higherId = higherId;
    }

}
