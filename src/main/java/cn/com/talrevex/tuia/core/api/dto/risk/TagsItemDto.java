/*
 * Groups TagBaseDto entries under an advertId and tagType; generated equality compares the whole
 * list, including each tag's parent chain.
 */
package cn.com.talrevex.tuia.core.api.dto.risk;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class TagsItemDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    private Integer tagType;

    private List<TagBaseDto> tags;
}
