/*
 * Summarizes a user's red packets: whether a withdraw-limited packet exists, a packet total, and
 * the count left unclaimed during the activity. All three fields are boxed, so each reads as null
 * until set.
 */
package cn.com.talrevex.tuia.news.center.dto;

import java.io.Serializable;

/***
 * 红包
 */
public class CashPacketDto implements Serializable {
    /**
     * 是否存在限制提现的红包
     */
    private Boolean haveLockPacket;

    private Long cashPacketTotal;

    /**
     * 活动期间未被领取的红包数量
     */
    private Long unLockPacket;

    /**
     * Returns a Boolean, so callers testing it directly must handle null before unboxing.
     */
    public Boolean getHaveLockPacket() {
        return haveLockPacket;
    }

    public void setHaveLockPacket(Boolean haveLockPacket) {
        this.haveLockPacket = haveLockPacket;
    }

    public Long getCashPacketTotal() {
        return cashPacketTotal;
    }

    public void setCashPacketTotal(Long cashPacketTotal) {
        this.cashPacketTotal = cashPacketTotal;
    }

    public Long getUnLockPacket() {
        return unLockPacket;
    }

    public void setUnLockPacket(Long unLockPacket) {
        this.unLockPacket = unLockPacket;
    }
}
