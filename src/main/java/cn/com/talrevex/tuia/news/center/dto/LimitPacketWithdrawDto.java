/*
 * Returns two flags about limited red-packet withdrawal: whether this user may withdraw now, and
 * whether another withdraw packet follows. Both are primitive booleans, so they default to false.
 */
package cn.com.talrevex.tuia.news.center.dto;

import java.io.Serializable;

public class LimitPacketWithdrawDto implements Serializable {
    /**
     * 本用户可以提现了
     */
    private boolean status;
    /**
     * 是否还有下一个提现红包
     */
    private boolean nextPacket;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public boolean isNextPacket() {
        return nextPacket;
    }

    public void setNextPacket(boolean nextPacket) {
        this.nextPacket = nextPacket;
    }
}
