/*
 * Holds a flat copy of one style's values, with plain getters and setters that store and return
 * each value unchanged. Unlike the insert and update forms it carries no material list, so nothing
 * nested travels with it.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * It implements Serializable with no declared serialVersionUID, so Java derives one from the class
 * shape, and any change to its fields or methods alters the stream version.
 */
public class AdvertisingSpaceStyleDetailDto implements Serializable {

    private Long id;
    private Long adTypeId;
    private String adStyleName;
    private Integer titleMinNum;
    private Integer titleMaxNum;
    private Integer descriptionMinNum;
    private Integer descriptionMaxNum;
    private Integer callWordsMin;
    private Integer callWordsMax;
    private String templateId;
    private Integer num;

    /**
     * The setters do no checking: a null, or a min larger than its max, is stored as given and
     * returned as is.
     */
    public Integer getCallWordsMin() {
        return callWordsMin;
    }

    public void setCallWordsMin(Integer callWordsMin) {
        this.callWordsMin = callWordsMin;
    }

    public Integer getCallWordsMax() {
        return callWordsMax;
    }

    public void setCallWordsMax(Integer callWordsMax) {
        this.callWordsMax = callWordsMax;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getAdTypeId() {
        return adTypeId;
    }

    public void setAdTypeId(Long adTypeId) {
        this.adTypeId = adTypeId;
    }

    public String getAdStyleName() {
        return adStyleName;
    }

    public void setAdStyleName(String adStyleName) {
        this.adStyleName = adStyleName;
    }

    public Integer getTitleMinNum() {
        return titleMinNum;
    }

    public void setTitleMinNum(Integer titleMinNum) {
        this.titleMinNum = titleMinNum;
    }

    public Integer getTitleMaxNum() {
        return titleMaxNum;
    }

    public void setTitleMaxNum(Integer titleMaxNum) {
        this.titleMaxNum = titleMaxNum;
    }

    public Integer getDescriptionMinNum() {
        return descriptionMinNum;
    }

    public void setDescriptionMinNum(Integer descriptionMinNum) {
        this.descriptionMinNum = descriptionMinNum;
    }

    public Integer getDescriptionMaxNum() {
        return descriptionMaxNum;
    }

    public void setDescriptionMaxNum(Integer descriptionMaxNum) {
        this.descriptionMaxNum = descriptionMaxNum;
    }

    public String getTemplateId() {
        return templateId;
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

    @Override
    public String toString() {
        // Reflection reads every non-static field at call time, so a field added later shows up in
        // the output without changes here. The default style gives the class name, a hash, and
        // bracketed name=value pairs.
        return ToStringBuilder.reflectionToString(this);
    }
}
