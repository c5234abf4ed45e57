/*
 * Pairs a spread record id with a prize id as a small serializable reference for a withdrawal;
 * both are nullable and set independently.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.spread;

import java.io.Serializable;

public class WithdrawInfoDto implements Serializable {

    private Long recordId;

    private Long prizeId;

    public Long getRecordId() {
        return recordId;
    }

    public Long getPrizeId() {
        return prizeId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setPrizeId(Long prizeId) {
        this.prizeId = prizeId;
    }
}
