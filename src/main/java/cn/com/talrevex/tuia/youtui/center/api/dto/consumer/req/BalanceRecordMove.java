/*
 * Carries a request to move balance records from a source user to a destination user, together
 * with an Integer balance type; it is Serializable.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.consumer.req;

import java.io.Serializable;

public class BalanceRecordMove implements Serializable {

    private  Long desUserId;
    private  Long srcUserId;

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
     * Takes the source id first, then the destination, then the type, unlike the order in which
     * the fields are declared.
     */
    public BalanceRecordMove(Long srcUserId,Long desUserId,Integer balanceType){
        this.srcUserId=srcUserId;
        this.desUserId=desUserId;
        this.balanceType=balanceType;
    }

    public BalanceRecordMove() {
    }

    private  Integer balanceType;

    public Integer getBalanceType() {
        return balanceType;
    }

    public void setBalanceType(Integer balanceType) {
        this.balanceType = balanceType;
    }
}
