/*
 * Ties a specification package id to its detailed content templates. It reuses the
 * RspItemContentGroupDto list type also found in RspMaterialSpecificationDto, so both responses
 * share one nested shape. The accessors store and return the list reference itself, without
 * copying.
 */
package cn.com.talrevex.tuia.media.api.dto.rsp;

import java.io.Serializable;
import java.util.List;

/**
 * 定向包ID对应的具体某一规格包的详细图文模版
 */
public class RspMsContentGroupDto implements Serializable {

    private static final long serialVersionUID = -2044381919777403482L;

    // 定向包ID
    private Long msId;
    // 详细图文模版列表
    private List<RspItemContentGroupDto> itemContentGroupList;

    public Long getMsId() {
        return msId;
    }

    public void setMsId(Long msId) {
        this.msId = msId;
    }

    public List<RspItemContentGroupDto> getItemContentGroupList() {
        return itemContentGroupList;
    }

    public void setItemContentGroupList(List<RspItemContentGroupDto> itemContentGroupList) {
        this.itemContentGroupList = itemContentGroupList;
    }

}
