/*
 * Carries one landing-page template's name, configuration text, style configuration, preview image
 * and deletion flag as plain fields, read and written through paired accessors that do no
 * checking, so any field may be null.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.landingPage;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 *
 * 落地页模板数据dto
 *
 */

public class LandTemplateDataDto extends BaseDto {

    /**
     * A fixed version id keeps the serialized form stable for Java serialization while the fields
     * stay compatible.
     */
    private static final long serialVersionUID = -4745953230698319562L;

    /**
     * 模板名称
     */
    private String templateName;

    /**
     * 模版配置信息
     */
    private String templateConfig;

    /**
     * 样式化配置文件
     */
    private String styleConfig;

    /**
     * 预览图
     */
    private String previewImg;

    /**
     * 是否删除
     */
    private Integer isDeleted;

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getTemplateConfig() {
        return templateConfig;
    }

    public void setTemplateConfig(String templateConfig) {
        this.templateConfig = templateConfig;
    }

    public String getStyleConfig() {
        return styleConfig;
    }

    public void setStyleConfig(String styleConfig) {
        this.styleConfig = styleConfig;
    }

    public String getPreviewImg() {
        return previewImg;
    }

    public void setPreviewImg(String previewImg) {
        this.previewImg = previewImg;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    /**
     * Stored as given, with no check of which values mark a deleted template.
     */
    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    @Override
    public String toString() {
        // Builds the text by reflection over this object's non-static fields, superclass fields
        // included, so any added field shows up without editing this method.
        return ToStringBuilder.reflectionToString(this);
    }
}
