/*
 * Prize kinds with integer codes and labels. The codes jump from 7 to 13, and the lone semicolon
 * after the trailing comma ends the constant list.
 */
package cn.com.talrevex.tuia.commercial.center.api.constant.commercial.plant.enums;

import org.apache.commons.lang3.RandomUtils;

public enum PrizeType {
    COUPON(1, "券"),
    CASH(2, "现金"),
    LAND(3, "解锁土地"),
    SEED(4, "解锁种子"),
    BLOCK(5, "区块"),
    ENCOURAGE(6, "激励广告"),
    FIRST_PRIZE(7, "新手奖励"),

    VAT_RED_RAIN(13,"红包雨"),
    VAT_TREASURE_CHEST(14,"增值任务宝箱"),
    KETTLE_UNLOCK(15, "解锁水壶"),
    MANURE_UNLOCK(16, "解锁肥料"),
    KETTLE(17, "增加水壶次数"),
    TREE_EXP(18, "增加果树成长值"),
    MANURE(19, "增加肥料次数"),


    ;

    private Integer type;
    private String desc;

    PrizeType(Integer type, String desc) {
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
     * Rolls 1 to 100 and returns COUPON when the roll is at most couponProb, so couponProb is a
     * percentage chance.
     */
    public static PrizeType randomType(int couponProb) {
        if (RandomUtils.nextInt(1,101) <= couponProb) {
            return COUPON;
        }
        return CASH;
    }

}
