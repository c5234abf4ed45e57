/*
 * BaseDO bean that links an advert id to a source id and an agent id, all boxed Longs stored
 * unchecked through plain getters and setters.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * A free advert order that is valid, with the agent and source it counts for (table tb_valid_free_advert_order).
 */
public class ValidFreeAdvertOrderDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    /**
     * Any of the three ids may be null; the class sets no defaults and checks nothing.
     */
    private Long sourceId;

    private Long agentId;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getSourceId() {
        return sourceId;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public Long getAgentId() {
        return agentId;
    }

    public void setAgentId(Long agentId) {
        this.agentId = agentId;
    }
}
