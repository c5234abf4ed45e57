/*
 * Two source types with lowercase string codes "account" and "advert", resolved back to a constant
 * by getByCode.
 */
package cn.com.talrevex.tuia.core.api.enums.permisson;

/**
 * 数据权限的来源类型, 权限记录按来源id加来源类型区分
 */
public enum DataPermissonSourceTypeEnum {
    SOURCE_TYPE_ACCOUNT("account", "广告主"),
    SOURCE_TYPE_ADVERT("advert", "广告");

    private String code;

    private String desc;

    DataPermissonSourceTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns null when no constant matches.
     */
    public static DataPermissonSourceTypeEnum getByCode(String code) {
        for (DataPermissonSourceTypeEnum e : values()) {
            // Case-sensitive value equality: getByCode("advert") gives SOURCE_TYPE_ADVERT, while
            // "Advert" or null give null; a code built at runtime still matches because equals
            // compares content, not identity.
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
