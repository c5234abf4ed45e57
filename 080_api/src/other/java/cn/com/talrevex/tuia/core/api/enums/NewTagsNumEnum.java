/*
 * Maps two-digit tag category codes, "02" to "07", to tag categories, and resolves a code back to
 * its constant through a map built once when the enum class initializes.
 */
package cn.com.talrevex.tuia.core.api.enums;

import com.google.common.collect.Maps;

import java.util.Map;

public enum NewTagsNumEnum {
    ADVERT_TAG("02","广告标签"),
    BANNED_TAG("03","属性标签"),
    PROMOTEURL("04","落地页标签"),
    MATERIAL("05","素材标签"),
    ANALYSIS("06","分析标签"),
    RESOURCE_TAG("07","资源标签");

    private String desc;
    private String code;

    private static Map<String, NewTagsNumEnum> enumMap;
    static {
        enumMap = Maps.newHashMap();
        for (NewTagsNumEnum it : NewTagsNumEnum.values()) {
            enumMap.put(it.getCode(), it);
        }
    }

    private NewTagsNumEnum(String code, String desc) {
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
     * Looks up by code, not by name. The match is exact, so "2" finds nothing, and an unknown or
     * null code returns null.
     */
    public static NewTagsNumEnum getByName(String code) {
        return enumMap.get(code);
    }
}
