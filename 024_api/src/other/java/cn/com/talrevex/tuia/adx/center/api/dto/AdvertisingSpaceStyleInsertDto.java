/*
 * Gathers the input for creating an advertising space style: the scalar fields of the detail bean
 * except the id, plus a list of material insert beans. It is a passive serializable holder. The
 * setters store values and the list reference as given, and the getters hand them back unchanged,
 * so a caller that edits the returned list edits this object's list.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class AdvertisingSpaceStyleInsertDto implements Serializable {
    /**
     * There is no id field, so this bean carries no identity of an existing record.
     */
    private Long adTypeId;
    private String adStyleName;
    private Integer titleMinNum;
    private Integer titleMaxNum;
    private Integer descriptionMinNum;
    private Integer descriptionMaxNum;
    private String templateId;
    private Integer num;
    /**
     * This list may be null or empty, since the class creates no default list and does not check
     * its elements.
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

    /**
     * Because the output is built by reflection, the nested list appears through its own toString
     * output.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
