/*
 * Serializable holder of a slot id with its app id and strategy id, created empty or from the id
 * alone and completed through setters.
 */
package cn.com.talrevex.tuia.media.api.dto;

import java.io.Serializable;

public class SlotCacheDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long appId;

    private Long strategyId;

    public SlotCacheDto() {
    }

    /**
     * Only the id is set; appId and strategyId stay null until their setters run.
     */
    public SlotCacheDto(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Long getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(Long strategyId) {
        this.strategyId = strategyId;
    }
}
