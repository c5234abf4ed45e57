/*
 * Carries one cash reward as plain serializable data: the user, the reward amount, a type code for
 * the payout and the activity it belongs to. Every field is a boxed type with a plain getter and
 * setter, so any field may be null when unset.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto.event;

import java.io.Serializable;

public class RedDrawCashRewardEventDTO implements Serializable {

    /**
     * Fixed so that Java serialization still accepts older streams after compatible field changes.
     */
    private static final long serialVersionUID = 8508808417752663853L;

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 奖励
     */
    private Integer cashNumber;

    /**
     * 出款类型
     */
    private Integer innerType;

    /**
     * 活动id
     */
    private Long activityId;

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

}
