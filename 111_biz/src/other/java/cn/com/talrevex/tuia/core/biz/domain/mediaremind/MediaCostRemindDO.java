/*
 * Holds one advert's cost-reminder settings on top of the shared BaseDO fields. These are the
 * advert id, a JS-access flag, consumeUndulate and consumeProportion, a cost and an enable flag.
 * Each is exposed by a plain getter and setter with no validation.
 */
package cn.com.talrevex.tuia.core.biz.domain.mediaremind;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * 广告流量提醒（对js属性广告）
 *
 */
public class MediaCostRemindDO extends BaseDO {

    private Long advertId;

    private Integer isAccessJs;

    private Long consumeUndulate;

    private Long consumeProportion;

    private Long cost;

    private Integer isEnable;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    /**
     * isAccessJs and isEnable are Integer codes, not booleans; the class does not limit them to
     * any set of values, so any integer or null can be stored.
     */
    public Integer getIsAccessJs() {
        return isAccessJs;
    }

    public void setIsAccessJs(Integer isAccessJs) {
        this.isAccessJs = isAccessJs;
    }

    public Long getConsumeUndulate() {
        return consumeUndulate;
    }

    public void setConsumeUndulate(Long consumeUndulate) {
        this.consumeUndulate = consumeUndulate;
    }

    public Long getConsumeProportion() {
        return consumeProportion;
    }

    public void setConsumeProportion(Long consumeProportion) {
        this.consumeProportion = consumeProportion;
    }

    /**
     * cost is a whole-number Long, unlike the Float costs in MediaAlermMsgDO, and it is null until
     * set.
     */
    public Long getCost() {
        return cost;
    }

    public void setCost(Long cost) {
        this.cost = cost;
    }

    public Integer getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(Integer isEnable) {
        this.isEnable = isEnable;
    }
}
