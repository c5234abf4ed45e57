/*
 * Defines plant-game seed kinds with a numeric type, a starting stock and a Chinese label, and
 * derives a random maturing time for a seed from a count passed as times. valueOf(Integer)
 * resolves a type number to a constant, and toDto copies a constant into a locked PlantSeedDto.
 */
package cn.com.talrevex.tuia.adx.center.api.constant;

import cn.com.talrevex.tuia.adx.center.api.dto.plant.PlantSeedDto;

import java.util.Objects;

import org.apache.commons.lang3.RandomUtils;

public enum PlantV2SeedType {

    TOMATO(1, 29, "0~1元"),

    CORN(2, 3, "0~2元红包"),

    PUMPKIN(3, 2, "0~3元红包"),

    PITAYA(4, 1, "0~5元红包"),

    IPHONE(5, 0, "0~iPhone红包");

    private Integer type;

    //种子库存
    private Integer stock;

    private String desc;

    PlantV2SeedType(Integer type, Integer stock, String desc){
        this.type = type;
        this.stock = stock;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public Integer getStock() {
        return stock;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * RandomUtils.nextInt excludes its upper bound, so each branch gives an integer in a closed
     * range. TOMATO gives 2 to 3 up to times 3, 5 to 10 up to 6, 60 to 600 up to 10, and 43200 to
     * 54000 beyond. CORN gives 5 to 10 when times is at most 1 and 60 to 600 otherwise. Zero or
     * negative times take the first branch, and IPHONE falls to default and returns 0.
     */
    public int countMatureTime(int times) {
        int matureTime = 0;
        switch (this){
            case TOMATO:
                if (times <= 3) {
                    matureTime = RandomUtils.nextInt(2, 4);
                } else if (times <= 6) {
                    matureTime = RandomUtils.nextInt(5, 11);
                } else if (times <= 10) {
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
                    // 30*60*2 is 3600 and 60*60*2+1 is 7201, so the result is 3600 to 7200
                    // inclusive; PITAYA uses the same range for every times.
                    matureTime = RandomUtils.nextInt(30 * 60 * 2, 60 * 60 * 2 + 1);
                }
                break;
            case PITAYA:
                matureTime = RandomUtils.nextInt(30 * 60 * 2, 60 * 60 * 2 + 1);
                break;
            default:
                break;
        }
        return matureTime;
    }

    /**
     * Overloads the compiler-generated valueOf(String). This one compares boxed type numbers with
     * Objects.equals and returns null for an unknown or null type, whereas the String form throws.
     */
    public static PlantV2SeedType valueOf(Integer type) {
        for (PlantV2SeedType typeEnum : PlantV2SeedType.values()) {
            if (Objects.equals(typeEnum.getType(), type)) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * The DTO always starts locked, and its stock is the constant's fixed stock, which is 0 for
     * IPHONE.
     */
    public PlantSeedDto toDto() {
        PlantSeedDto seedDto = new PlantSeedDto();
        seedDto.setSeedType(getType());
        seedDto.setUnlock(false);
        seedDto.setStock(getStock());
        return seedDto;
    }

}
