/*
 * A BaseDto subclass holding an advert ID, an enable flag, and consume and cost amounts as boxed
 * Longs; it has getters and setters only.
 */
package cn.com.talrevex.tuia.core.api.dto;

public class AdvertAbnormalCostDto extends BaseDto{

    private static final long serialVersionUID = 7303000702559157669L;

    private Long advertId;

    private Boolean enable;

    private Long consume;

    private Long cost;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    /**
     * Boxed Boolean, so callers must handle null as well as true and false before unboxing.
     */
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
