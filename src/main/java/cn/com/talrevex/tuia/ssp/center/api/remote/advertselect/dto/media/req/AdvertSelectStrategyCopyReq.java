/*
 * Request to copy the advert-selection strategy identified by sourceStrategyId onto the given
 * slots of one app; it is the argument of copyAdvertSelectStrategy in RemoteSlotStrategyService.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.media.req;

import java.io.Serializable;
import java.util.Set;

public class AdvertSelectStrategyCopyReq implements Serializable {

    private static final long serialVersionUID = 5506298559672830639L;
    /**
     * 应用ID
     */
    private Long appId;
    /**
     * 广告位ids
     */
    private Set<Long> slotIds;
    /**
     * 模板策略ID
     */
    private Long sourceStrategyId;

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    /**
     * Returns the held set itself, so a caller changing it changes this request; being a Set, a
     * slot ID listed twice is held once.
     */
    public Set<Long> getSlotIds() {
        return slotIds;
    }

    public void setSlotIds(Set<Long> slotIds) {
        this.slotIds = slotIds;
    }

    public Long getSourceStrategyId() {
        return sourceStrategyId;
    }

    public void setSourceStrategyId(Long sourceStrategyId) {
        this.sourceStrategyId = sourceStrategyId;
    }
}
