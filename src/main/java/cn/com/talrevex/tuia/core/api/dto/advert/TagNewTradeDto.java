/*
 * Trade tag tree node: childList nests more nodes of this type, and equals recurses through them.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
public class TagNewTradeDto implements Serializable {

    private static final long serialVersionUID = 3816408880976706330L;

    private Integer tradeTagId;

    private List<TagNewTradeDto> childList;
}
