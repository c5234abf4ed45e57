/*
 * Returns one material specification to a client: its title, description, diagram image address
 * and direct-package flag, plus two nested lists. itemDtoList holds size specifications as
 * RspMaterialSpecificationItemDto. itemContentList holds RspItemContentGroupDto groups, each
 * carrying RspMsItemContentDto entries, so one object gives the whole tree from package down to
 * content. The setters store the given list references, so changing a list afterwards changes what
 * this object returns.
 */
package cn.com.talrevex.tuia.media.api.dto.rsp;

import java.io.Serializable;
import java.util.List;

/**
 * 定向包详细包括建议尺寸、规范图示、描述
 */
public class RspMaterialSpecificationDto implements Serializable {
    private static final long serialVersionUID = 3169365972941062920L;
    private Long id;// 定向包id
    private String title;// 定向包标题
    private String description;// 定向包描述
    private String schematicImg;// 规范图示，图片地址
    private Integer isDirect;// 是否为定向包0 否 1是
    private List<RspMaterialSpecificationItemDto> itemDtoList; // 素材规格
    private List<RspItemContentGroupDto> itemContentList; // 图文规范
    private Integer isDelete; //判定此规范是否被删除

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

    public List<RspItemContentGroupDto> getItemContentList() {
        return itemContentList;
    }

    public void setItemContentList(List<RspItemContentGroupDto> itemContentList) {
        this.itemContentList = itemContentList;
    }

    public Integer getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }
}
