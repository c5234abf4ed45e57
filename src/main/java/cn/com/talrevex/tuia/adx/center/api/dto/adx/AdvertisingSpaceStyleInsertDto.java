/*
 * Carries the input for creating an ad-space style: ad type, name, title and description min/max
 * numbers, template id, image flag and a list of material entries, with no id. The getters and
 * setters are hand-written and store values and references as given. toString is built by
 * reflection.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.adx;

import cn.com.talrevex.tuia.adx.center.api.dto.AdvertisingSpaceStyleMaterialInsertDto;
import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * No serialVersionUID is declared, so changing the fields changes the JVM-derived version and
 * breaks deserialization of older copies.
 */
public class AdvertisingSpaceStyleInsertDto implements Serializable {

    private Long adTypeId;

    private String adStyleName;

    private Integer titleMinNum;

    private Integer titleMaxNum;

    private Integer descriptionMinNum;

    private Integer descriptionMaxNum;

    private String templateId;
    /**
     * 是否需要图片0:否1:是
     */
    private Integer num;

    /**
     * Material entries sent with the new style; this stays null when never set.
     */
    private List<AdvertisingSpaceStyleMaterialInsertDto> list;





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
     * Returns the stored list itself, not a copy, so changes the caller makes to it show up in
     * this object.
     */
    public List<AdvertisingSpaceStyleMaterialInsertDto> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list also change this DTO.
     */
    public void setList(List<AdvertisingSpaceStyleMaterialInsertDto> list) {
        this.list = list;
    }

    /**
     * The reflection output includes the material list through the list's own toString, which
     * prints each entry.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

}
