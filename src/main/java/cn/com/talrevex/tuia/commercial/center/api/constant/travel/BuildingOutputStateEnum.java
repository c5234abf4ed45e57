/*
 * Lists the production states of a building: it can keep producing, it has hit its daily earnings
 * ceiling, or it has hit its total ceiling.
 */
package cn.com.talrevex.tuia.commercial.center.api.constant.travel;

/**
 * 楼房生产状态枚举
 */
public enum BuildingOutputStateEnum {

    CAN_PRODUCE(0, "未超出上限，可继续生产"),
    OUTSIDE_DAILY_CEIL(1, "超出每日的收益上限，当日不再生产"),
    OUTSIDE_CEIL(2, "超出总的收益上限，不再生产"),
    ;
    /**
     * Numeric code for the state, in the range 0 to 2.
     */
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
