/*
 * Tag category codes in a dotted hierarchy: "04.03" is a packaging sub-type under the "04"
 * landing-page tags. A static map from code to constant serves exact lookups. The two checks build
 * on it: one picks out the two packaging sub-types, the other matches resource tags by prefix.
 */
package cn.com.talrevex.tuia.core.api.enums;

import com.google.common.collect.Maps;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public enum NewTagsNumEnum {
    ADVERT_TAG("02","广告标签"),
    BANNED_TAG("03","属性标签"),
    PROMOTEURL("04","落地页标签"),
    PROMOTEURL_PACKAG("04.03","落地页标签-包装类型"),
    MATERIAL("05","素材标签"),
    MATERIAL_PACKAG("05.02","素材标签-包装类型"),
    ANALYSIS("06","分析标签"),
    RESOURCE_TAG("07","资源标签");

    private String desc;
    private String code;
    private static Map<String, NewTagsNumEnum> enumMap = Maps.newHashMap();
    static {
        for(NewTagsNumEnum it : values()) {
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

    public static NewTagsNumEnum getByName(String code) {
        return enumMap.get(code);
    }
    /**
     * Returns the constant only for "04.03" or "05.02". Any other code gives null, including "04",
     * unknown or nested codes such as "04.03.01", and null.
     */
    public static NewTagsNumEnum tagLibraryRelationCheck(String tagNumType){
        NewTagsNumEnum newTagsNumEnum = NewTagsNumEnum.getByName(tagNumType);
        if(NewTagsNumEnum.PROMOTEURL_PACKAG==newTagsNumEnum){
            return  NewTagsNumEnum.PROMOTEURL_PACKAG;
        }
        if(NewTagsNumEnum.MATERIAL_PACKAG==newTagsNumEnum){
            return  NewTagsNumEnum.MATERIAL_PACKAG;
        }
        return null;
    }

    public static boolean isResourceTag(String tag) {
        // Null, empty and whitespace-only tags are never resource tags.
        if(StringUtils.isBlank(tag)) {
            return false;
        }
        // A plain prefix test: "07.01" is true, but so is "070", since no separator is required.
        return tag.startsWith(RESOURCE_TAG.getCode());
    }
}
