/*
 * Pairs a material specification id with its list of content groups. It uses the same
 * RspMaterialSpecificationAssortDto elements that RspMaterialSpecificationDto holds in
 * itemContentList.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.List;

public class RspMsContentGroupDto implements Serializable {

    private static final long serialVersionUID = -2044381919777403482L;

    /**
     * 素材规格ID
     */
    private Long msId;

    /**
     * 内容组列表
     */
    private List<RspMaterialSpecificationAssortDto> itemContentGroupList;

    public Long getMsId() {
        return msId;
    }

    public void setMsId(Long msId) {
        this.msId = msId;
    }

    /**
     * Returns the stored list reference, so changes made to it show up in this object.
     */
    public List<RspMaterialSpecificationAssortDto> getItemContentGroupList() {
        return itemContentGroupList;
    }

    public void setItemContentGroupList(List<RspMaterialSpecificationAssortDto> itemContentGroupList) {
        this.itemContentGroupList = itemContentGroupList;
    }
}
