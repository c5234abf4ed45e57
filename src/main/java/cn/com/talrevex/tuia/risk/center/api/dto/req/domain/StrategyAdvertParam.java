/*
 * Carries a paged query filtered by strategy id and advert id, adding both to the paging fields of
 * ReqPageQuery.
 */
package cn.com.talrevex.tuia.risk.center.api.dto.req.domain;

import cn.com.talrevex.tuia.risk.center.api.dto.req.ReqPageQuery;

public class StrategyAdvertParam extends ReqPageQuery {
    private static final long serialVersionUID = -3290447444595253499L;
    /**
     * Both filters are boxed Longs, so either can be left null when it is not set.
     */
    private Long strategyId;
    private Long advertId;

    public Long getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(Long strategyId) {
        this.strategyId = strategyId;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }
}
