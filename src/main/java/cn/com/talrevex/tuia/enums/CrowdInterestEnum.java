/*
 * Names crowd interest categories used for targeting, with lower-case string codes and Chinese
 * labels. A static map built at class load resolves a code to its constant.
 */
package cn.com.talrevex.tuia.enums;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * 投放人群兴趣枚举
 *
 */
public enum CrowdInterestEnum {
    SHOPPING("shopping", "网购"),
    FINANCE("finance", "金融理财"),
    HEALTH("health", "健康养生"),
    POKER("poker", "棋牌游戏"),
    BIGGAME("biggame", "大型游戏"),;

    private String desc;
    private String code;
    private static Map<String, CrowdInterestEnum> enumMap = Maps.newHashMap();

    static {
        for (CrowdInterestEnum it : CrowdInterestEnum.values()) {
            enumMap.put(it.getCode(), it);
        }
    }

    CrowdInterestEnum(String code, String desc) {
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
     * Matching is exact and case-sensitive, so "Shopping" returns null, as does any unknown code.
     * Each code also appears as a constant name in TagInterestScoreEnum.
     */
    public static CrowdInterestEnum getByName(String code) {
        return enumMap.get(code);
    }
}
