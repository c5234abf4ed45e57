package cn.com.tuia.advert.enums;

/**
 * Conversion subtype an advert is assessed on.
 */
public enum AdvertSubtypeEnum {
    CVR(0, "落地页转化"),
    START(1, "激活"),
    REGISTER(2, "注册"),
    ACTIVITY(3, "活跃"),
    LOGIN(4, "登录"),
    PAY(5, "付费"),
    SIGN_FOR(6, "签收"),
    DENY(7, "拒签"),
    ENTRY(8, "进件"),
    FINISH(9, "完件"),
    OUT_ORDER(10, "出单");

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

    public static AdvertSubtypeEnum getSubtypeEnumBySubtype(Integer subtype) {
        for (AdvertSubtypeEnum item : values()) {
            if (item.subtype.equals(subtype)) {
                return item;
            }
        }
        return null;
    }
}
