/*
 * Carries per-advert spend figures: the advert id, the current day's valid consumption as a
 * whole-number Long, and total effective cost as a Double.
 */
package cn.com.talrevex.tuia.core.api.dto.req.mobileData;

import java.io.Serializable;

public class MobileAdvertDataDto implements Serializable {

    private static final long serialVersionUID = 8015731112411109627L;
    
    /**
     * 广告ID
     */
    private Long advertId;
    
    /**
     * 当日有效消耗 
     */
    private Long todayConsum;
    
    /**
     * 总消耗
     */
    private Double effectCost;

    /**
     * The two amounts have different types: todayConsum is integral, while effectCost is floating
     * point. Any values moved between them must be converted explicitly.
     */
    public Long getTodayConsum() {
        return todayConsum;
    }

    public void setTodayConsum(Long todayConsum) {
        this.todayConsum = todayConsum;
    }

    public Double getEffectCost() {
        return effectCost;
    }

    public void setEffectCost(Double effectCost) {
        this.effectCost = effectCost;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

}
