/*
 * Holds extra per-advert data kept apart from the main advert record: the advert id and an Integer
 * autoBiddingWhitelist value, plus whatever BaseDO supplies.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class AdvertExpandDO extends BaseDO {
    
    private Long advertId;

    private Integer autoBiddingWhitelist;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Integer getAutoBiddingWhitelist() {
        return autoBiddingWhitelist;
    }

    public void setAutoBiddingWhitelist(Integer autoBiddingWhitelist) {
        this.autoBiddingWhitelist = autoBiddingWhitelist;
    }
}
