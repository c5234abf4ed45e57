/*
 * Charge type constants with lookups by numeric code or by text. Each lookup returns null when
 * nothing matches.
 */
package cn.com.tuia.advert.enums;

/**
 * How an advert is charged; the desc is what orders and logs carry.
 */
public enum ChargeTypeEnum {
    TYPE_CPC(1, "CPC"),
    TYPE_CPA(2, "CPA");

    private final Integer code;
    private final String desc;

    ChargeTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static ChargeTypeEnum getByCode(Integer code) {
        for (ChargeTypeEnum item : values()) {
            if (item.code.equals(code)) {
                return item;
            }
        }
        return null;
    }

    /**
     * The match is exact and case-sensitive: "CPA" finds TYPE_CPA, but "cpa" gives null.
     */
    public static ChargeTypeEnum getByDesc(String desc) {
        for (ChargeTypeEnum item : values()) {
            if (item.desc.equals(desc)) {
                return item;
            }
        }
        return null;
    }

    /**
     * E.g. code 2 gives "CPA". An unknown or null code gives null rather than throwing, so callers
     * must handle null.
     */
    public static String getDescByCode(Integer code) {
        ChargeTypeEnum item = getByCode(code);
        return item == null ? null : item.desc;
    }
}
