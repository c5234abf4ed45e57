/*
 * Enum of three coded constants, 1 to 3, each with a label, plus a reverse lookup.
 */
package cn.com.tuia.advert.enums;

/**
 * Company (main type) an account settles with.
 */
public enum AccountMainTypeEnum {
    HZ_TUIA_TYPE(1, "杭州推啊"),
    HOERGOS_TUIA_TYPE(2, "霍尔果斯推啊"),
    HUO_CHENG_TUIA_TYPE(3, "霍城推啊");

    private final Integer code;
    private final String desc;

    AccountMainTypeEnum(Integer code, String desc) {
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
     * Linear scan by equals: getByCode(2) returns HOERGOS_TUIA_TYPE, while null or 4 returns null,
     * so callers must check the result.
     */
    public static AccountMainTypeEnum getByCode(Integer code) {
        for (AccountMainTypeEnum item : values()) {
            if (item.code.equals(code)) {
                return item;
            }
        }
        return null;
    }
}
