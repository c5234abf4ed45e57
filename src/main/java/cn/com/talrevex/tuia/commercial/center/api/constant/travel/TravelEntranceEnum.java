/*
 * Enumerates entrance types 1 to 5: showing the anchor list, choosing between a new and the last
 * anchor, joining directly, or rejoining the last anchor, including at the join cap.
 */
package cn.com.talrevex.tuia.commercial.center.api.constant.travel;

public enum TravelEntranceEnum {


    ENTRANCE_ONE(1, "没有携带主播id，展示主播列表"),

    ENTRANCE_TWO(2, "携带主播id，用户选择加入新主播还是上次主播"),

    ENTRANCE_THREE(3, "携带主播id，直接加入该主播粉丝团开始游戏"),

    ENTRANCE_FOUR(4, "加入上次主播粉丝团开始游戏"),

    ENTRANCE_FIVE(5, "已达到加入主播上限，默认加入上次主播粉丝团开始游戏");

    private Integer entranceType;
    private String desc;

    TravelEntranceEnum(Integer entranceType, String desc) {
        this.entranceType = entranceType;
        this.desc = desc;
    }

    public Integer getEntranceType() {
        return entranceType;
    }

    public String getDesc() {
        return desc;
    }
}
