/*
 * Groups the text-and-image content items for one specification entry, pairing an id with a list
 * of RspMsItemContentDto and an isNewContent integer. It is the element type of the content lists
 * in RspMaterialSpecificationDto and RspMsContentGroupDto.
 */
package cn.com.talrevex.tuia.media.api.dto.rsp;

import java.io.Serializable;
import java.util.List;

/**
 * 图文内容素材信息
 */
public class RspItemContentGroupDto implements Serializable {

    private static final long serialVersionUID = 1694314304858234950L;

    /**
     * 主键ID
     */
    private Long id;

    /**
     * The value field these accessors use is declared further down; Java does not require fields
     * to precede the methods that use them.
     */
    public List<RspMsItemContentDto> getValue() {
        return value;
    }

    public void setValue(List<RspMsItemContentDto> value) {
        this.value = value;
    }

    /**
     * 规范下对应的图文内容
     */
    private List<RspMsItemContentDto> value;


    private Integer isNewContent;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }


    public Integer getIsNewContent() {
        return isNewContent;
    }

    public void setIsNewContent(Integer isNewContent) {
        this.isNewContent = isNewContent;
    }
}
