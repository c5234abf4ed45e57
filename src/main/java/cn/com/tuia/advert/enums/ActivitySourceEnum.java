/*
 * Two constants with Integer codes 1 and 2 and labels; only getCode is offered, with no reverse
 * lookup.
 */
package cn.com.tuia.advert.enums;

/**
 * Where an activity comes from; the code prefixes activity keys, e.g. "1_30441".
 */
public enum ActivitySourceEnum {
    SOURCE_TUIA(1, "推啊"),
    SOURCE_TALREVEX(2, "兑吧");

    private final Integer code;
    private final String desc;

    ActivitySourceEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }
}
