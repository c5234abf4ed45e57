/*
 * One group of specification content for a material: a group id, the material it belongs to, the
 * list of item contents in the group, and a flag for whether the group is new.
 * RspMaterialSpecificationDto and RspMsContentGroupDto both hold lists of these groups.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.List;

public class RspMaterialSpecificationAssortDto implements Serializable{

    private static final long serialVersionUID = -4426839165479765018L;

    /**
     * 素材规格详细信息内容ID
     */
    private Long id;

    /**
     * 素材ID
     */
    private Long materialId;

    /**
     * 对象详细信息内容List
     */
    private List<RspMaterialSpecificationItemContentDto> value;

    /**
     * 当前组是否为新增内容（修改时展示）
     */
    private Integer isNewContent;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns the stored list reference itself, so edits made through it change this object.
     */
    public List<RspMaterialSpecificationItemContentDto> getValue() {
        return value;
    }

    /**
     * Keeps the caller's list reference without copying. Java serialization of this object also
     * needs the list and each of its elements to be serializable.
     */
    public void setValue(List<RspMaterialSpecificationItemContentDto> value) {
        this.value = value;
    }

    public Integer getIsNewContent() {
        return isNewContent;
    }

    public void setIsNewContent(Integer isNewContent) {
        this.isNewContent = isNewContent;
    }

    public Long getMaterialId() {
        return materialId;
    }

    public void setMaterialId(Long materialId) {
        this.materialId = materialId;
    }
}
