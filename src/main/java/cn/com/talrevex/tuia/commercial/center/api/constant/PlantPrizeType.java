/*
 * Prize kinds for the planting game, each with an integer code and a Chinese label. Two static
 * draws pick a prize by rolling an integer from 1 to 100 against couponProb. The two-argument draw
 * also returns lottery-times and empty prizes once stageSignDays reaches 4, using PlantConstant
 * percentages to lower the thresholds.
 */
package cn.com.talrevex.tuia.commercial.center.api.constant;

import cn.com.talrevex.tuia.commercial.center.api.constant.commercial.plant.PlantConstant;
import org.apache.commons.lang3.RandomUtils;

public enum PlantPrizeType {
    COUPON(1, "券"),
    CASH(2, "现金"),
    LAND(3, "解锁土地"),
    SEED(4, "解锁种子"),
    BLOCK(5, "区块"),
    ENCOURAGE(6, "激励广告"),
    FIRST_PRIZE(7, "新手奖励"),
    KETTLE(8, "水壶道具"),
    LOTTERY_TIMES(9,"抽奖次数"),
    EMPTY(10,"空");


    private Integer type;
    private String desc;

    PlantPrizeType(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public static PlantPrizeType randomType(int couponProb) {
        // nextInt(1,101) excludes its upper bound, so the roll is 1 to 100 and couponProb acts as
        // a percentage: 0 never yields COUPON, and 100 or more always does.
        if (RandomUtils.nextInt(1,101) <= couponProb) {
            return COUPON;
        }
        return CASH;
    }

    public static PlantPrizeType randomType(int couponProb,int stageSignDays) {
        if (stageSignDays < 4) {
            if (RandomUtils.nextInt(1, 101) <= couponProb) {
                return COUPON;
            }
            return CASH;
        } else if (stageSignDays < 5) {
            // Only when stageSignDays is exactly 4 is this branch reached; with couponProb 60,
            // rolls 1-49 give COUPON, 50-59 LOTTERY_TIMES and 60-100 CASH.
            int randomInt = RandomUtils.nextInt(1, 101);
            if (randomInt < (couponProb - 10)) {
                return COUPON;
            } else if (randomInt < couponProb) {
                return LOTTERY_TIMES;
            } else {
                return CASH;
            }
        } else {
            // These thresholds are doubles; with couponProb 60 they are 20, 30 and 60, so rolls
            // 1-19 give COUPON, 20-29 LOTTERY_TIMES, 30-59 EMPTY and 60-100 CASH.
            int randomInt = RandomUtils.nextInt(1, 101);
            if (randomInt < (couponProb - PlantConstant.PRIZE_LOTTERY - PlantConstant.PRIZE_EMPTY)) {
                return COUPON;
            } else if(randomInt < (couponProb - PlantConstant.PRIZE_EMPTY)) {
                return LOTTERY_TIMES;
            }else if (randomInt < couponProb){
                return EMPTY;
            }
            else {
                return CASH;
            }
        }

    }
}
