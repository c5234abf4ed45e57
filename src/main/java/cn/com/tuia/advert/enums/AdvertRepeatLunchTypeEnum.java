/*
 * Two constants with codes 1 and 2 and labels; there is no reverse lookup, so resolving a stored
 * code means scanning values().
 */
package cn.com.tuia.advert.enums;

/**
 * How a repeated launch of an advert is treated.
 */
public enum AdvertRepeatLunchTypeEnum {
    NEW_RELEASE(1, "放开"),
    NEW_CUT(2, "截断");

    private final Integer code;
    private final String desc;

    AdvertRepeatLunchTypeEnum(Integer code, String desc) {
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
