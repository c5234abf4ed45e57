/*
 * Holds one advert's consumption and effect cost figures as a plain mutable bean with no logic.
 */
package cn.com.talrevex.tuia.core.api.dto.req.mobileData;

public class MobileAdvertDataDto {
    /** 广告id */
    private Long advertId;
    /** 消耗 */
    private Long todayConsum;
    /** 眼下成本 */
    private Double effectCost;

    public Long getTodayConsum() {
        return todayConsum;
    }

    public void setTodayConsum(Long todayConsum) {
        this.todayConsum = todayConsum;
    }

    /**
     * effectCost is a boxed Double that stays null until set, so unboxing it without a check
     * throws NullPointerException.
     */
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
