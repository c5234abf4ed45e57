/*
 * Enum of three advert types coded 1 to 3, each with a label, plus a reverse lookup.
 */
package cn.com.tuia.advert.enums;

/**
 * Advert type.
 */
public enum AdvertTypeEnum {
    HD_ADVERT_TYPE(1, "互动广告"),
    SHOW_ADVERT_TYPE(2, "展示广告"),
    ENCOURAGE_ADVERT_TYPE(3, "激励广告");

    private final Integer code;
    private final String desc;

    AdvertTypeEnum(Integer code, String desc) {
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
     * Returns null for null or any code outside 1 to 3, e.g. 4, so check the result before use.
     */
    public static AdvertTypeEnum getByCode(Integer code) {
        for (AdvertTypeEnum item : values()) {
            if (item.code.equals(code)) {
                return item;
            }
        }
        return null;
    }
}
