/*
 * Enumerates plant-game mission kinds, each with a numeric type, a key string and a Chinese label,
 * and resolves a key back to its constant through getByKey.
 */
package cn.com.talrevex.tuia.adx.center.api.constant;

import java.util.Objects;

public enum PlantMissionType {

    CASH(1, "CASH", "现金"),

    LAND_UNLOCK(2,"LAND_UNLOCK", "解锁土地"),

    CORN_UNLOCK(3,"CORN_UNLOCK", "解锁玉米"),

    PUMPKIN_UNLOCK(4,"PUMPKIN_UNLOCK", "解锁南瓜"),

    PITAYA_UNLOCK(5,"PITAYA_UNLOCK", "解锁火龙果"),

    BLOCK(6,"BLOCK", "触发区块"),

    ENCOURAGE(7,"ENCOURAGE", "触发激励广告"),

    VIDEO(8,"VIDEO", "视频激励广告"),
    //第一次抽奖
    FIRST_PRIZE(9, "FIRST_PRIZE", "新手红包"),
    ;

    private Integer type;

    private String key;

    private String desc;

    PlantMissionType(Integer type,String key,String desc){
        this.type = type;
        this.key = key;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Every key equals its constant's name, so getByKey("CASH") returns CASH as valueOf would, but
     * an unknown or null key returns null instead of throwing, since Objects.equals accepts null
     * and no key is null.
     */
    public static PlantMissionType getByKey(String key){
        for(PlantMissionType typeEnum: PlantMissionType.values()){
            if(Objects.equals(typeEnum.getKey(), key)){
                return typeEnum;
            }
        }
        return null;
    }
}
