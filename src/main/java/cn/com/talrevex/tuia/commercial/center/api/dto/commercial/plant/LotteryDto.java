/*
 * Serializable holder for a lottery prize type and a count of lottery draws, exposed through plain
 * getters and setters.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant;

import java.io.Serializable;

public class LotteryDto implements Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -8536810609118950072L;

    /**
     * Boxed, so it stays null until it is set.
     */
    private Integer plantLotteryPrizeType;

    /**
     * A primitive int defaults to 0 and can never be null, so a fresh instance reports zero draws
     * rather than an unknown count.
     */
    private int lotteryTimes;

    public Integer getPlantLotteryPrizeType() {
        return plantLotteryPrizeType;
    }

    public void setPlantLotteryPrizeType(Integer plantLotteryPrizeType) {
        this.plantLotteryPrizeType = plantLotteryPrizeType;
    }

    public int getLotteryTimes() {
        return lotteryTimes;
    }

    public void setLotteryTimes(int lotteryTimes) {
        this.lotteryTimes = lotteryTimes;
    }

}
