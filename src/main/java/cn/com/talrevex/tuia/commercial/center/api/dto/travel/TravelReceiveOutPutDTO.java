/*
 * Pairs a building output state with an amount as the result of collecting output; either
 * constructor can build it.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.travel;

import cn.com.talrevex.tuia.commercial.center.api.constant.travel.BuildingOutputStateEnum;

import java.io.Serializable;

public class TravelReceiveOutPutDTO implements Serializable {

    public BuildingOutputStateEnum getState() {
        return state;
    }

    public Long getAmount() {
        return amount;
    }

    public void setState(BuildingOutputStateEnum state) {
        this.state = state;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    /**
     * Sets both fields in one call. The no-argument constructor below is still needed for
     * create-then-set use, since declaring any constructor removes Java's implicit default one.
     */
    public TravelReceiveOutPutDTO(BuildingOutputStateEnum state, Long amount) {
        this.state = state;
        this.amount = amount;
    }

    /**
     * Package-private, so classes in this package can read and write these fields directly without
     * the setters.
     */
    BuildingOutputStateEnum state;
    Long amount;

    public TravelReceiveOutPutDTO(){

    }
}
