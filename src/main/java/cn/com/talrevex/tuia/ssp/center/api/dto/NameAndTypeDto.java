/*
 * Pairs a layout name with a template type so a channel can choose the home or second-level
 * category layout template. Setters return this for chaining, for example new
 * NameAndTypeDto().setName("home").setTemplateType(0) for the home page.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 用户频道的首页layout与二级页layout的标识及name
 **/
public class NameAndTypeDto implements Serializable {
    /**
     * A fixed UID keeps serialized instances readable while the fields stay unchanged.
     */
    private static final long serialVersionUID = -6475065358437982734L;
    /**
     * name:首页传home, 其它的页面传二级分类-名称str
     * 首页的layout模板代码使用**
     * 二级分类的layout模板代码使用${firstPageCategoryName}
     * 具体的value是由渠道传入模板赋值
     */
    private String name;

    /**
     * templateType: 首页传0, 其它的页面传二级分类
     * 渠道使用该值去sdk的config并获取模板代码
     */
    private Integer templateType;

    @Override
    public String toString(){
        // Builds the text by reflection over every field, nulls included, in the default style.
        return ToStringBuilder.reflectionToString(this);
    }

    public String getName() {
        return name;
    }

    public Integer getTemplateType() {
        return templateType;
    }

    public NameAndTypeDto setName(String name) {
        this.name = name;
        return this;
    }

    public NameAndTypeDto setTemplateType(Integer templateType) {
        this.templateType = templateType;
        return this;
    }

}
