package cn.com.talrevex.tuia.enums;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * 标签编号枚举
 *
 */
public enum NewTagsNumEnum {
    /**
     * Codes are two-digit strings with a leading zero, so a lookup needs "02", not "2".
     */
    ADVERT_TAG("02", "广告标签"),
    BANNED_TAG("03", "属性标签"),
    PROMOTEURL("04", "落地页标签"),
    MATERIAL("05", "素材标签"),
    ANALYSIS("06", "分析标签"),;

    private String desc;
    private String code;
    private static Map<String, NewTagsNumEnum> enumMap = Maps.newHashMap();

    static {
        for (NewTagsNumEnum it : NewTagsNumEnum.values()) {
            enumMap.put(it.getCode(), it);
        }
    }

    NewTagsNumEnum(String code, String desc) {
        this.desc = desc;
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public String getCode() {
        return code;
    }

    /**
     * Looks up by code, not constant name, and returns null for an unknown code.
     */
    public static NewTagsNumEnum getByName(String code) {
        return enumMap.get(code);
    }
}
