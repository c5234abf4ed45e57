/*
 * Pairs a lottery prize type with a count of lottery times. The count is a primitive int, so it
 * defaults to 0 and can never be null, while the prize type is a boxed Integer that can be.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.commercial.plant;

import java.io.Serializable;

public class LotteryDto implements Serializable {

    private static final long serialVersionUID = -8536810609118950072L;

    private Integer plantLotteryPrizeType;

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
