/*
 * Paged request built on BasePage that adds an advert id, a strategy id and a single tag code.
 * Unlike BaseAdvertReq it holds one tagCode instead of two tag levels; all three fields start
 * null.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.media.req;

import cn.com.talrevex.tuia.ssp.center.api.dto.common.BasePage;

public class BuzTagAdvertInfoReq extends BasePage {

    private static final long serialVersionUID = -8500312867927945669L;
    private Long advertId;
    private Long strategyId;
    private String tagCode;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(Long strategyId) {
        this.strategyId = strategyId;
    }

    public String getTagCode() {
        return tagCode;
    }

    public void setTagCode(String tagCode) {
        this.tagCode = tagCode;
    }
}
