/*
 * Lists the kinds of configuration key, each with a numeric code and a Chinese label, plus static
 * checks on raw codes.
 */
package cn.com.talrevex.tuia.pangea.center.api.constant;

public enum ApolloKeyEnum {
    SPECIAL(0, "专项定制"),
    APP(1, "媒体"),
    SLOT(2, "广告位"),
    ACTIVITY(3, "活动"),
    SKIN(4, "皮肤"),
    ADVERT(5, "广告（待定）")
    ;

    private Integer code;

    private String desc;

    ApolloKeyEnum(Integer code, String desc) {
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
     * Returns true for any non-null code except SPECIAL's 0, so 3 gives true while null and 0 give
     * false.
     */
    public static Boolean needCheckJsonFlag(Integer code) {
        if (null != code && !SPECIAL.getCode().equals(code)) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only non-null codes from 0 to 5 inclusive, the range the constants above use; -1 or
     * 6 give false.
     */
    public static Boolean legalTypeFlag(Integer code) {
        if (null != code && code >=0 && code <= 5) {
            return true;
        }
        return false;
    }
}
