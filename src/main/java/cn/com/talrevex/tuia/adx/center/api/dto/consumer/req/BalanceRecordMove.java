/*
 * Holds a source account, a destination account and a balance type as a serializable request
 * object.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.consumer.req;

import java.io.Serializable;

/**
 * @ClassName BalanceRecordMove
 * -> 转换 源账户id  存高预算账户id 用于和小账户交易
 */
public class BalanceRecordMove implements Serializable {
    private  Long desUserId;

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
     * Arguments come source first and destination second; both are Long, so swapping them still
     * compiles and silently reverses the move.
     */
    public BalanceRecordMove(Long srcUserId,Long desUserId,Integer balanceType) {
        this.srcUserId = srcUserId;
        this.desUserId = desUserId;
        this.balanceType = balanceType;
    }

    /**
     * Declaring the constructor above removes Java's implicit no-arg constructor, so this one
     * keeps empty construction followed by setters possible.
     */
    public BalanceRecordMove(){}

    public Integer getBalanceType() {
        return balanceType;
    }

    public void setBalanceType(Integer balanceType) {
        this.balanceType = balanceType;
    }
}
