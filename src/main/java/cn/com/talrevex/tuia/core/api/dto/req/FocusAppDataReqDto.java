/*
 * Query input built around an orientationId, with included and excluded appIds lists, a
 * convertCostAppStatus and subtype value, and paging given both as currentPage and pageSize and as
 * rowStart.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FocusAppDataReqDto implements Serializable {

    private static final long serialVersionUID = 398887945450823114L;

    private Long orientationId;

    private List<Long> appIds;

    private List<Long> excludeAppIds;

    private Integer convertCostAppStatus;

    private Integer currentPage;

    private Integer pageSize;

    private Integer subtype;

    private Integer rowStart;
}
