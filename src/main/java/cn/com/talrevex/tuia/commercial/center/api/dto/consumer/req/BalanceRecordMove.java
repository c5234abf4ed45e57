/*
 * Names a source user and a destination user for moving account balance records of one balance
 * type.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.consumer.req;

import java.io.Serializable;

/**
 * 账户流水同步参数
 */
public class BalanceRecordMove implements Serializable {

    private Long desUserId;

    private Long srcUserId;

    private Integer balanceType;

    public Long getDesUserId() {
        return desUserId;
    }

    public void setDesUserId(Long desUserId) {
        this.desUserId = desUserId;
    }

    public Long getSrcUserId() {
        return srcUserId;
    }

    public void setSrcUserId(Long srcUserId) {
        this.srcUserId = srcUserId;
    }

    /**
     * Arguments go source first, then destination, which is the reverse of the field order.
     * Swapping them would move records the other way.
     */
    public BalanceRecordMove(Long srcUserId, Long desUserId, Integer balanceType) {
        this.srcUserId = srcUserId;
        this.desUserId = desUserId;
        this.balanceType = balanceType;
    }

    /**
     * Allows an empty instance to be built and then filled through the setters.
     */
    public BalanceRecordMove() {
    }

    public Integer getBalanceType() {
        return balanceType;
    }

    public void setBalanceType(Integer balanceType) {
        this.balanceType = balanceType;
    }
}
