/*
 * Holds one advert's abnormal-cost notice settings as a plain mutable bean: the advert id, an
 * on/off flag, and consume and cost amounts. Its fields match what getCostInfo returns and what
 * enableCostNotice takes.
 */
package cn.com.talrevex.tuia.core.api.dto;

public class AdvertAbnormalCostDto extends BaseDto {

    private Long advertId;
    /**
     * A boxed Boolean, so an unset flag reads as null rather than false, and unboxing it unchecked
     * throws.
     */
    private Boolean enable;
    private Long consume;
    private Long cost;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public Long getConsume() {
        return consume;
    }

    public void setConsume(Long consume) {
        this.consume = consume;
    }

    public Long getCost() {
        return cost;
    }

    public void setCost(Long cost) {
        this.cost = cost;
    }

}
