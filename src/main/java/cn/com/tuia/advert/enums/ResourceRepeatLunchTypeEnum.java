/*
 * Picks the repeat-launch config set code from a platform name, compared without regard to case.
 */
package cn.com.tuia.advert.enums;

/**
 * Repeat-launch config sets, by platform.
 */
public enum ResourceRepeatLunchTypeEnum {
    TRADE_APP_DEFULT(0, ""),
    ANDROID(1, "android"),
    IOS(2, "ios");

    private final Integer code;
    private final String platform;

    ResourceRepeatLunchTypeEnum(Integer code, String platform) {
        this.code = code;
        this.platform = platform;
    }

    public Integer getCode() {
        return code;
    }

    /** The config set of the request's platform; any other platform uses the default set. */
    public static Integer getByPlatform(String platform) {
        // TRADE_APP_DEFULT's empty string is checked first. E.g. "Android" gives 1 and "IOS" gives
        // 2, while "", null or "web" all end at 0.
        for (ResourceRepeatLunchTypeEnum item : values()) {
            if (item.platform.equalsIgnoreCase(platform)) {
                return item.code;
            }
        }
        return TRADE_APP_DEFULT.code;
    }
}
