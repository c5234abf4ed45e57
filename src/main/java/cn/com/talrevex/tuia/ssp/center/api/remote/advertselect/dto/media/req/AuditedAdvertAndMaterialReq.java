/*
 * Groups a list of audited advert-and-material entries under one strategy ID for a single call.
 * The list is kept as given, so its order and any duplicates pass through unchanged.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.media.req;

import java.io.Serializable;
import java.util.List;

public class AuditedAdvertAndMaterialReq implements Serializable {

    private static final long serialVersionUID = 3011895018240057074L;

    private Long strategyId;

    private List<AuditedAdvertAndMaterialDto> advertAndMaterialDtos;

    public Long getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(Long strategyId) {
        this.strategyId = strategyId;
    }

    /**
     * Returns the stored list itself, so a caller's edits show up in this request.
     */
    public List<AuditedAdvertAndMaterialDto> getAdvertAndMaterialDtos() {
        return advertAndMaterialDtos;
    }

    public void setAdvertAndMaterialDtos(List<AuditedAdvertAndMaterialDto> advertAndMaterialDtos) {
        this.advertAndMaterialDtos = advertAndMaterialDtos;
    }
}
