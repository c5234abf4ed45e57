/*
 * Response describing one material specification object: its title, description, illustration
 * image and flags, its item definitions in itemDtoList, and its filled-in content groups in
 * itemContentList. Each group is an RspMaterialSpecificationAssortDto holding its own list of item
 * contents, so content is nested two lists deep. No toString is overridden, so printing shows only
 * the class name and hash code.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.List;

public class RspMaterialSpecificationDto implements Serializable{

    private static final long serialVersionUID = 3169365972941062920L;

    /**
     * 对象ID
     */
    private Long id;

    /**
     * 对象名称
     */
    private String title;

    /**
     * 对象描述
     */
    private String description;

    /**
     * 对象示意图
     */
    private String schematicImg;

    /**
     * 是否定向， 1为是，0为否
     */
    private Integer isDirect;

    /**
     * 对象详细信息List
     */
    private List<RspMaterialSpecificationItemDto> itemDtoList;
    /**
     * 对象详细信息内容List
     */
    private List<RspMaterialSpecificationAssortDto> itemContentList;

    /**
     * 对象状态：0,删除；1,新增
     */
    private Integer isDelete;

    /**
     * 是否固定金额：0不固定;1固定
     */
    private Integer isfixedData;



    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSchematicImg() {
        return schematicImg;
    }

    public void setSchematicImg(String schematicImg) {
        this.schematicImg = schematicImg;
    }

    /**
     * 1 means yes and 0 means no. The field is boxed, so null is a third state that callers must
     * handle.
     */
    public Integer getIsDirect() {
        return isDirect;
    }

    public void setIsDirect(Integer isDirect) {
        this.isDirect = isDirect;
    }

    public List<RspMaterialSpecificationItemDto> getItemDtoList() {
        return itemDtoList;
    }

    public void setItemDtoList(List<RspMaterialSpecificationItemDto> itemDtoList) {
        this.itemDtoList = itemDtoList;
    }

    /**
     * Lists are stored and returned by reference, so a caller that edits the returned list changes
     * this object. Java serialization needs every element in both lists to be serializable.
     */
    public List<RspMaterialSpecificationAssortDto> getItemContentList() {
        return itemContentList;
    }

    public void setItemContentList(List<RspMaterialSpecificationAssortDto> itemContentList) {
        this.itemContentList = itemContentList;
    }

    /**
     * Per its field comment, 0 marks deleted and 1 newly added; no other value is rejected here.
     */
    public Integer getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    /**
     * The accessors keep the lowercase f of the field name, so the bean property name is
     * isfixedData.
     */
    public Integer getIsfixedData() {
        return isfixedData;
    }

    public void setIsfixedData(Integer isfixedData) {
        this.isfixedData = isfixedData;
    }
}
