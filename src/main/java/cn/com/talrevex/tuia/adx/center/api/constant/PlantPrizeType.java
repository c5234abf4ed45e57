/*
 * Enumerates plant-game prize kinds and draws a random kind from a percentage. Both randomType
 * overloads take RandomUtils.nextInt(1, 101), which yields 1 to 100 inclusive, and compare it
 * against couponProb as a percentage.
 */
package cn.com.talrevex.tuia.adx.center.api.constant;

import org.apache.commons.lang3.RandomUtils;

public enum PlantPrizeType {

        COUPON(1,"券"),
        CASH(2,"现金"),
        LAND(3,"解锁土地"),
        SEED(4,"解锁种子"),
        BLOCK(5,"区块"),
        ENCOURAGE(6,"激励广告"),

        FIRST_PRIZE(7,"新手奖励"),

        KETTLE(8, "水壶道具"),

        LOTTERY_TIMES(9, "抽奖次数"),

        EMPTY(10, "空"),

        ;


        private Integer type;
        private String desc;

        PlantPrizeType(Integer type,String desc){
            this.type = type;
            this.desc = desc;
        }

        public Integer getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * Returns COUPON when the draw is at most couponProb: couponProb 30 gives COUPON on 30 of
         * 100 values, 0 or below never does, and 100 or above always does.
         */
        public static PlantPrizeType randomType(int couponProb){
                return RandomUtils.nextInt(1,101) <= couponProb ? COUPON : CASH;
        }

        public static PlantPrizeType randomType(int couponProb, int stageSignDays){
                // Below 4 sign days, including negative values, this matches the single-argument
                // overload exactly.
                if (stageSignDays < 4) {
                        return RandomUtils.nextInt(1, 101) <= couponProb ? COUPON : CASH;
                } else if (stageSignDays < 5) {
                        int randomInt = RandomUtils.nextInt(1, 101);
                        if (randomInt < couponProb - 10D) {
                                return COUPON;
                        } else if (randomInt < couponProb) {
                                return LOTTERY_TIMES;
                        } else {
                                return CASH;
                        }
                } else {
                        // From 5 days on, the COUPON band shrinks by 40 and EMPTY takes 30 values.
                        // With couponProb 60, 1 to 19 give COUPON, 20 to 29 LOTTERY_TIMES, 30 to
                        // 59 EMPTY and 60 to 100 CASH. A couponProb of 41 or less leaves no COUPON
                        // values.
                        int randomInt = RandomUtils.nextInt(1, 101);
                        if (randomInt < couponProb - 10D - 30D) {
                                return COUPON;
                        } else if (randomInt < couponProb - 30D) {
                                return LOTTERY_TIMES;
                        } else if (randomInt < couponProb) {
                                return EMPTY;
                        } else {
                                return CASH;
                        }
                }
        }
}
