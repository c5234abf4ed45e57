/*
 * Gathers the values for creating a style together with its list of material entries, each kept in
 * a private field behind a plain getter and setter. It has no id field, unlike the update form,
 * and toString renders the whole object, list included, by reflection.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * It is Serializable without a declared serialVersionUID, so the stream version is derived from
 * the class shape. Every material entry placed in the list must also be serializable for the
 * object to serialize.
 */
public class AdvertisingSpaceStyleInsertDto implements Serializable {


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
     * The list is held by reference: getList returns the same instance, so changes made through
     * either side are seen by both, and it stays null until set.
     */
    private List<AdvertisingSpaceStyleMaterialInsertDto> list;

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

    public List<AdvertisingSpaceStyleMaterialInsertDto> getList() {
        return list;
    }

    public void setList(List<AdvertisingSpaceStyleMaterialInsertDto> list) {
        this.list = list;
    }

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

    @Override
    public String toString() {
        // The list prints through its own toString, so each entry appears however its type renders
        // itself.
        return ToStringBuilder.reflectionToString(this);
    }

}
