/*
 * Lists three building output states, each an Integer code with a description: still producing,
 * stopped for the day at the daily earnings cap, or stopped for good at the total cap.
 */
package cn.com.talrevex.tuia.commercial.center.api.constant.travel;

public enum BuildingOutputStateEnum {

    CAN_PRODUCE(0, "未超出上限，可继续生产"),

    OUTSIDE_DAILY_CEIL(1, "超出每日的收益上限，当日不再生产"),

    OUTSIDE_CEIL(2, "超出总的收益上限，不再生产"),


    ;
    private Integer code;

    private String desc;

    BuildingOutputStateEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
