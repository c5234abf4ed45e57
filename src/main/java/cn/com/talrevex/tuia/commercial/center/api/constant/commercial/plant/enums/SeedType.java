/*
 * Seed kinds, each with a code, a weight, a cash percentage and a label. countMatureTime draws a
 * random maturity value whose range widens as times grows. The two static lookups scan values()
 * linearly by code and return null for an unmatched or null code.
 */
package cn.com.talrevex.tuia.commercial.center.api.constant.commercial.plant.enums;

import java.util.Objects;

import org.apache.commons.lang3.RandomUtils;

public enum SeedType {
    TOMATO(1,14,30,"西红柿"),
    CORN(2,3,30,"玉米"),
    PUMPKIN(3,2,50,"南瓜"),
    PITAYA(4,1,50,"火龙果"),
    IPHONE(5,0, 0, "iPhone红包");


    private Integer type;
    private Integer weight;
    private Integer cashPercent;
    private String desc;

    SeedType(Integer type, Integer weight, Integer cashPercent, String desc) {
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
     * The ranges follow nextInt's exclusive upper bound: for TOMATO, times 3 gives 2-3, times 5
     * gives 5-10, times 8 gives 60-600, and times 11 or more gives 43200-54000. IPHONE reaches
     * default and stays 0.
     */
    public int countMatureTime(int times) {
        int matureTime = 0;
        switch (this) {
            case TOMATO:
                if (times <= 3) {
                    matureTime =  RandomUtils.nextInt(2,4);
                }else if (times <= 6) {
                    matureTime = RandomUtils.nextInt(5,11);
                } else if (times <= 10) {
                    matureTime = RandomUtils.nextInt(60,601);
                } else {
                    matureTime = RandomUtils.nextInt(43200,54001);
                }
                break;
            // CORN and PUMPKIN take their short range only when times is 1 or less, and that
            // includes zero and negative counts.
            case CORN:
                if (times <= 1) {

                    matureTime = RandomUtils.nextInt(5,11);
                }else {
                    matureTime = RandomUtils.nextInt(60,601);
                }
                break;
            case PUMPKIN:
                if (times <= 1) {
                    matureTime = RandomUtils.nextInt(10,16);
                }else {
                    matureTime = RandomUtils.nextInt(3600,7201);
                }
                break;
            case PITAYA:
                matureTime = RandomUtils.nextInt(3600,7201);
                break;
            default:
                break;
        }

        return matureTime;
    }

    /**
     * Overloads the built-in valueOf(String) with an Integer parameter, so a String argument still
     * resolves to the name lookup.
     */
    public static SeedType valueOf(Integer type) {
        for (SeedType typeEnum : values()) {
            if (Objects.equals(typeEnum.getType(), type)) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * The result is boxed, so a caller that unboxes the null returned for an unknown code gets a
     * NullPointerException.
     */
    public static Integer getCashPercent(Integer type) {
        for (SeedType typeEnum : values()) {
            if (Objects.equals(typeEnum.getType(), type)) {
                return typeEnum.cashPercent;
            }
        }
        return null;
    }

}
