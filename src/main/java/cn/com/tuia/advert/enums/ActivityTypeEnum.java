/*
 * Enum of five scene types coded 3, 4, 6, 7 and 10, so codes never equal their ordinals.
 */
package cn.com.tuia.advert.enums;

/**
 * Activity scene type of an ad request (activitySceneType).
 */
public enum ActivityTypeEnum {
    DIRECT_PAGE_ACTIVITY_TYPE(3, "直投页"),
    DIRECT_LAND_ACTIVITY_TYPE(4, "直投落地页"),
    NEW_VEDIO_ADVERT_ACTIVITY_TYPE(6, "视频广告"),
    DP_ADVERT_ACTIVITY_TYPE(7, "DP广告"),
    ENC_ACTIVITY_TYPE(10, "激励活动");

    private final Integer code;
    private final String desc;

    ActivityTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Decimal text of the code via String.valueOf, e.g. ENC_ACTIVITY_TYPE gives "10".
     */
    public String getCodeStr() {
        return String.valueOf(code);
    }
}
