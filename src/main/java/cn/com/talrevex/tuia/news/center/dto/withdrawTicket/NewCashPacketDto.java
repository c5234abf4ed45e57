/*
 * Carries a user's cash red-packet state: whether a locked packet exists, the ordinary packet
 * total and the locked packet amount.
 */
package cn.com.talrevex.tuia.news.center.dto.withdrawTicket;

import java.io.Serializable;

/**
 * @description 现金红包和锁定现金红包对象
 */
public class NewCashPacketDto implements Serializable {

    private Boolean haveLockPacket;//是否有锁定的现金红包

    /**
     * Wrapper types, so all three fields are null until set; callers unboxing them need a null
     * check first.
     */
    private Long cashPacketTotal;//普通现金红包

    private Long unLockPacket;//锁定的现金红包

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
