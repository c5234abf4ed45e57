/*
 * Mutable holder pairing an advert id with a valid-status code and an order level, with plain
 * getters and setters; all three fields are boxed and may be null.
 */
package cn.com.talrevex.tuia.core.biz.model;

public class ValidAdvert {
    private Long advertId;
    private Integer validStatus;
    private Long orderLevel;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Integer getValidStatus() {
        return validStatus;
    }

    public void setValidStatus(Integer validStatus) {
        this.validStatus = validStatus;
    }

    public Long getOrderLevel() {
        return orderLevel;
    }

    public void setOrderLevel(Long orderLevel) {
        this.orderLevel = orderLevel;
    }
}
