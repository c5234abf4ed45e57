/*
 * Serializable record of one prize: treasure and prize type codes, a cash amount and a
 * description, with plain accessors and no validation.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.dig;

import java.io.Serializable;

/**
 * 奖品请领信息的dto
 */
public class DigPrizeDto implements Serializable {

    private static final long serialVersionUID = -5209034415485380250L;

    private Integer treasureType;

    private Integer prizeType;

    /**
     * Kept as a Long with no conversion here, so the producer's unit passes through unchanged;
     * null means unset, not zero.
     */
    private Long cashPrize;

    private String prizeDesc;

    public Integer getTreasureType() {
        return treasureType;
    }

    public void setTreasureType(Integer treasureType) {
        this.treasureType = treasureType;
    }

    public Integer getPrizeType() {
        return prizeType;
    }

    public void setPrizeType(Integer prizeType) {
        this.prizeType = prizeType;
    }

    public Long getCashPrize() {
        return cashPrize;
    }

    public void setCashPrize(Long cashPrize) {
        this.cashPrize = cashPrize;
    }

    public String getPrizeDesc() {
        return prizeDesc;
    }

    public void setPrizeDesc(String prizeDesc) {
        this.prizeDesc = prizeDesc;
    }
}
