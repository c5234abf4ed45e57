/*
 * Lists two account sources, each with an integer code and a Chinese description, and resolves a
 * code back to its constant through a map that is filled once when the class loads.
 */
package cn.com.talrevex.tuia.core.api.enums;

import com.google.common.collect.Maps;

import java.util.Map;

public enum AccountSourceTypeEnum {

    TALREVEX(0, "兑吧"), TUIA(1, "推啊");

    private Integer  code;
    private String desc;
    private static Map<Integer, AccountSourceTypeEnum> enumMap = Maps.newHashMap();

    static {
        for (AccountSourceTypeEnum typeEnum : AccountSourceTypeEnum.values()) {
            enumMap.put(typeEnum.code, typeEnum);
        }
    }

    AccountSourceTypeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns null for null or for any code other than 0 or 1, because the map lookup throws no
     * exception.
     */
    public static AccountSourceTypeEnum getByCode(Integer code) {

        return enumMap.get(code);
    }

    /**
     * Unboxes the stored Integer, which the constructor sets from an int, so it is never null.
     */
    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
