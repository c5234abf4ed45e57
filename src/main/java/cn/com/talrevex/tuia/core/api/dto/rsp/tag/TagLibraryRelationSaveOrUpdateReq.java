/*
 * Groups an id, one parent tag and a list of child tags.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.tag;

import java.util.List;

import lombok.Data;

@Data
public class TagLibraryRelationSaveOrUpdateReq {
    private Long id;

    private TagLibraryRelationDto parentNum;

    private List<TagLibraryRelationDto> childrenList;
}
