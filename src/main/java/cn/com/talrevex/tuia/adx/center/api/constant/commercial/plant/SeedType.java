/*
 * Defines seed kinds, each with an Integer code, a weight, a cash percent and a label.
 * countMatureTime picks a random maturity value from a range chosen by seed kind and a times
 * count. The two static lookups scan values() by code and return null when no seed matches.
 */
package cn.com.talrevex.tuia.adx.center.api.constant.commercial.plant;

import java.util.Objects;

import org.apache.commons.lang3.RandomUtils;

/**
 *  种子类型，注意：weight 是按照比例
 */
public enum SeedType {
    /**
     * Weights sum to 20, so as proportions TOMATO is 14/20 = 70 percent, and IPHONE, with weight
     * 0, gets none.
     */
    TOMATO(1, 14,40, "西红柿"),
    CORN(2, 3, 40,"玉米"),
    PUMPKIN(3, 2,50, "南瓜"),
    PITAYA(4, 1,50,"火龙果"),
    IPHONE(5, 0,0,"iPhone红包");

    private Integer type;
    private Integer weight;
    private Integer cashPercent;
    private String desc;

    SeedType(Integer type, Integer weight,Integer cashPercent,String desc) {
        this.type = type;
        this.weight = weight;
        this.cashPercent = cashPercent;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public Integer getWeight() {
        return weight;
    }

    public Integer getCashPercent() {
        return cashPercent;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * RandomUtils.nextInt excludes its upper bound, so nextInt(2, 4) yields 2 or 3. For example,
     * TOMATO with times 5 gives 5 to 10, and with times 11 gives 43200 to 54000.
     */
    public int countMatureTime(int times) {
        int matureTime = 0;
        switch (this) {
            case TOMATO:
                //如果次数小于等于3
                if (times <= 3) {
                    matureTime = RandomUtils.nextInt(2, 4);
                } else if (times <= 6) {//如果次数大于3并且小于等于6
                    matureTime = RandomUtils.nextInt(5, 11);
                } else if (times <= 10) {//如果次数大于6并且小于等于10
                    matureTime = RandomUtils.nextInt(60, 601);
                } else {
                    matureTime = RandomUtils.nextInt(43200, 54001);
                }
                break;
            case CORN:
                if (times <= 1) {
                    matureTime = RandomUtils.nextInt(5, 11);
                } else {
                    matureTime = RandomUtils.nextInt(60, 601);
                }
                break;
            case PUMPKIN:
                if (times <= 1) {
                    matureTime = RandomUtils.nextInt(10, 16);
                } else {
                    matureTime = RandomUtils.nextInt(3600, 7201);
                }
                break;
            case PITAYA:
                matureTime = RandomUtils.nextInt(3600, 7201);
                break;
            // IPHONE has no case, so it returns 0.
            default:
                break;
        }

        return matureTime;
    }

    /**
     * Overloads the built-in valueOf(String); a null or unknown code returns null rather than
     * throwing.
     */
    public static SeedType valueOf(Integer type) {
        for (SeedType typeEnum : SeedType.values()) {
            if (Objects.equals(typeEnum.getType(), type)) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * Uses the same scan as valueOf: code 3 gives 50, code 5 gives 0, and an unknown code gives
     * null.
     */
    public static Integer getCashPercent(Integer type) {
        for (SeedType typeEnum : SeedType.values()) {
            if (Objects.equals(typeEnum.getType(), type)) {
                return typeEnum.cashPercent;
            }
        }
        return null;
    }
}
