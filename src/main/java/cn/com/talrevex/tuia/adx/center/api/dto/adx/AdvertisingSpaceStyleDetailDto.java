/*
 * Serializable holder for a stored ad-space style: id, ad type, name, title and description
 * min/max numbers, template id and image flag. Values move through hand-written getters and
 * setters, and toString is built by reflection.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.adx;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure; any field
 * change alters it and stops older serialized copies from deserializing.
 */
public class AdvertisingSpaceStyleDetailDto implements Serializable {

    /**
     * Identifies an existing style; the insert DTO has no such field, while the update DTO carries
     * one.
     */
    private Long id;

    private Long adTypeId;

    private String adStyleName;

    /**
     * The bounds are boxed Integers, so unset values stay null, and the setters store any value
     * without comparing the minimum to the maximum.
     */
    private Integer titleMinNum;

    private Integer titleMaxNum;

    private Integer descriptionMinNum;

    private Integer descriptionMaxNum;

    private String templateId;

    //是否需要图片 0：不需要    1：需要
    private Integer num;


    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }


    public Long getAdTypeId() {
        return this.adTypeId;
    }

    public void setAdTypeId(Long adTypeId) {
        this.adTypeId = adTypeId;
    }


    public String getAdStyleName() {
        return this.adStyleName;
    }

    public void setAdStyleName(String adStyleName) {
        this.adStyleName = adStyleName;
    }


    public Integer getTitleMinNum() {
        return this.titleMinNum;
    }

    public void setTitleMinNum(Integer titleMinNum) {
        this.titleMinNum = titleMinNum;
    }


    public Integer getTitleMaxNum() {
        return this.titleMaxNum;
    }

    public void setTitleMaxNum(Integer titleMaxNum) {
        this.titleMaxNum = titleMaxNum;
    }


    public Integer getDescriptionMinNum() {
        return this.descriptionMinNum;
    }

    public void setDescriptionMinNum(Integer descriptionMinNum) {
        this.descriptionMinNum = descriptionMinNum;
    }


    public Integer getDescriptionMaxNum() {
        return this.descriptionMaxNum;
    }

    public void setDescriptionMaxNum(Integer descriptionMaxNum) {
        this.descriptionMaxNum = descriptionMaxNum;
    }


    public String getTemplateId() {
        return this.templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }
    /**
     * Reflection reads every field of this instance, so a field added later appears in the output
     * without any change to this method.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }


}
