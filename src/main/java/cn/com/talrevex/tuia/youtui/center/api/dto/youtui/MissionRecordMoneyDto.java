/*
 * Serializable pair of a consumer id and an amount. Both are boxed Long values that stay null
 * until set, and nothing here fixes the amount's unit.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.youtui;

import java.io.Serializable;

public class MissionRecordMoneyDto implements Serializable {

    private Long consumerId;

    private Long amount;

    public Long getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(Long consumerId) {
        this.consumerId = consumerId;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }
}
