/*
 * Lists the levels at which an advertising trade is accepted, each with an integer code and a
 * Chinese label. A static map from code to constant is filled at class load and read by the lookup
 * method.
 */
package cn.com.talrevex.tuia.enums;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * <p>Desc: 广告行业接受程度枚举值</p>
 */
public enum AdvertTradeAcceptLevelEnum {
    ACCEPT(1, "接受"),
    LIKE(2, "喜欢"),
    NOSENSE(3, "无感"),
    REJECT(4, "排斥"),
    OTHER(0, "其他"),;

    private String desc;
    private Integer code;
    /**
     * Filled once in the static block below; the codes are distinct, so each constant gets its own
     * entry.
     */
    private static Map<Integer, AdvertTradeAcceptLevelEnum> enumMap = Maps.newHashMap();

    static {
        for (AdvertTradeAcceptLevelEnum it : AdvertTradeAcceptLevelEnum.values()) {
            enumMap.put(it.getCode(), it);
        }
    }

    AdvertTradeAcceptLevelEnum (Integer code, String desc) {
        this.desc = desc;
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Looks up by integer code, e.g. 0 gives OTHER and 2 gives LIKE; an unknown or null code
     * returns null.
     */
    public static AdvertTradeAcceptLevelEnum getByName(Integer code) {
        return enumMap.get(code);
    }
}
