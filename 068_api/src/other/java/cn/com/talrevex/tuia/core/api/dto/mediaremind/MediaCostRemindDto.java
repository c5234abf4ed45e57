/*
 * Carries a media cost reminder setting for one advert: the advert id, an isAccessJs flag,
 * consumeUndulate and consumeProportion thresholds, a cost amount and an enable flag. It is a
 * mutable bean with plain getters and setters and no checks.
 */
package cn.com.talrevex.tuia.core.api.dto.mediaremind;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

public class MediaCostRemindDto extends BaseDto {

    private Long advertId;
    private Integer isAccessJs;
    private Long consumeUndulate;
    private Long consumeProportion;
    private Long cost;
    /**
     * Starts at 1 on construction, while every other field starts null. A caller that never sets
     * it still sends 1, and setIsEnable(null) clears that default.
     */
    private Integer isEnable = 1;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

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
