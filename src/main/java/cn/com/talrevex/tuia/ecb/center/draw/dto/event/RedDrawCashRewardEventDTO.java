/*
 * Carries a cash reward event for a red-packet draw: the user, the cash amount, the activity and
 * two type codes. It is a serializable bean whose boxed fields may all be null.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto.event;

import java.io.Serializable;

public class RedDrawCashRewardEventDTO implements Serializable {

    private static final long serialVersionUID = 8508808417752663853L;

    private Long userId;

    /**
     * 现金红包额度
     */
    private Integer cashNumber;

    /**
     * This field is separate from drawInnerType, and the two are neither compared nor synchronized
     * here; only drawInnerType is documented as a RedDrawInnerType code.
     */
    private Integer innerType;

    /**
     * 活动ID
     */
    private Long activityId;

    /**
     * 版本 @see RedDrawInnerType
     */
    private Integer drawInnerType;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getCashNumber() {
        return cashNumber;
    }

    public void setCashNumber(Integer cashNumber) {
        this.cashNumber = cashNumber;
    }

    public Integer getInnerType() {
        return innerType;
    }

    public void setInnerType(Integer innerType) {
        this.innerType = innerType;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Integer getDrawInnerType() {
        return drawInnerType;
    }

    public void setDrawInnerType(Integer drawInnerType) {
        this.drawInnerType = drawInnerType;
    }
}
