/*
 * Search result page: list holds the LandPageAuditDto rows returned, and totalCount is a separate
 * Integer set independently of list.size().
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.LandPageAuditDto;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class LandPageAuditListSearchResponse implements Serializable {

    private static final long serialVersionUID = -560154340874487150L;

    private Integer totalCount;

    private List<LandPageAuditDto> list;
}
