/*
 * Tells whether the user holds a locked cash red packet.
 */
package cn.com.talrevex.tuia.news.center.dto.withdrawTicket;

import java.io.Serializable;

/**
 * @description 现金红包对象
 */
public class CashDto implements Serializable {

    /**
     * Fixed so serialized data stays readable after the class is recompiled.
     */
    private static final long serialVersionUID = -8299724396709588597L;

    private Boolean haveLockPacket;//是否有锁定的现金红包

    public Boolean getHaveLockPacket() {
        return haveLockPacket;
    }

    public void setHaveLockPacket(Boolean haveLockPacket) {
        this.haveLockPacket = haveLockPacket;
    }
}
