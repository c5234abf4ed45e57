/*
 * Enum of twelve subtypes numbered 0 to 11 in declaration order, each with a label, plus a reverse
 * lookup.
 */
package cn.com.tuia.advert.enums;

/**
 * Conversion subtype an advert is assessed on, numbered as the core's SubTypeReflectEnum.
 */
public enum AdvertSubtypeEnum {
    /**
     * Subtype 0 is a real value here, so 0 cannot double as a marker for no subtype.
     */
    CVR(0, "落地页转化"),
    INSTALL(1, "安装"),
    START(2, "激活(启动)"),
    REGISTER(3, "注册"),
    ACTIVITY(4, "激活"),
    LOGIN(5, "登录"),
    PAY(6, "付费"),
    ENTRY(7, "进件"),
    FINISH(8, "完件"),
    SIGN_FOR(9, "签收"),
    DENY(10, "留存"),
    OUT_ORDER(11, "出单");

    private final Integer subtype;
    private final String desc;

    AdvertSubtypeEnum(Integer subtype, String desc) {
        this.subtype = subtype;
        this.desc = desc;
    }

    public Integer getSubtype() {
        return subtype;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Linear scan by equals: 6 gives PAY, while null or 12 gives null.
     */
    public static AdvertSubtypeEnum getSubtypeEnumBySubtype(Integer subtype) {
        for (AdvertSubtypeEnum item : values()) {
            if (item.subtype.equals(subtype)) {
                return item;
            }
        }
        return null;
    }
}
