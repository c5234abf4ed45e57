/*
 * Request to claim a clock-in reward amount, adding amount and recordId to the user request.
 * baseUserId is kept in this class's own field, so reads and writes through a MixUserReq reference
 * also use this field.
 */
package cn.com.talrevex.tuia.ecb.center.mix.req;

import java.io.Serializable;

/**
 * 领取打卡奖励金请求参数
 */
public class MixClockGetGoldReq extends MixUserReq implements Serializable {
    private static final long serialVersionUID = 7318373580823942364L;
    private Integer amount;
    private Long baseUserId;
    private Long recordId;

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    @Override
    public Long getBaseUserId() {
        return baseUserId;
    }

    @Override
    public void setBaseUserId(Long baseUserId) {
        this.baseUserId = baseUserId;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }
}
