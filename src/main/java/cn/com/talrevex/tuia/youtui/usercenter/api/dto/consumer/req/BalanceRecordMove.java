/*
 * Serializable request holding a source user id, a destination user id and an integer balance
 * type. The no-argument constructor leaves every field null for the setters to fill.
 */
package cn.com.talrevex.tuia.youtui.usercenter.api.dto.consumer.req;

import java.io.Serializable;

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
     * Arguments run source then destination, the reverse of the field order, so swapping the two
     * Long arguments still compiles and silently inverts the direction.
     */
    public BalanceRecordMove (Long srcUserId,Long desUserId, Integer balanceType) {
        this.srcUserId = srcUserId;
        this.desUserId = desUserId;
        this.balanceType = balanceType;
    }

    public BalanceRecordMove(){}

    public Integer getBalanceType() {
        return balanceType;
    }

    public void setBalanceType(Integer balanceType) {
        this.balanceType = balanceType;
    }
}
