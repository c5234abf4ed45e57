/*
 * Holds shared travel-game constants: a country string, a cap of 5 joined anchors, a far-future
 * seconds timestamp, zero default user and anchor ids, and a default city code.
 */
package cn.com.talrevex.tuia.commercial.center.api.constant.travel;

public class Constants {
    public static final String LOVE_OUR_COUNTRY = "CHINA";
    //加入主播数量上限
    public static final Integer USER_JOINED_ANCHOR_AMOUNT_CEIL = 5;

    //远期的秒级时间戳
    public static final Long TWO_HUNDRED_YEARS_LATER = 7940390400L;


    public static final Long DEFAULT_USER_ID = 0L;
    public static final Long DEFAULT_ANCHOR_ID = 0L;

    public static final String DEFAULT_CITY_CODE = "000_000";
}
