/*
 * Pairs each sortable statistic code with a Chinese display label, and resolves incoming code
 * strings to constants through a lookup map that is built once when the class initializes, falling
 * back to DEFAULT for unknown codes.
 */
package cn.com.talrevex.tuia.core.api.enums;

import com.google.common.collect.Maps;

import java.util.Map;

public enum StatisticsOrderEnum {

    CONSUME_TOTAL("consumeTotal","消耗"),
    LAUNCH_COUNT("launchCount","发券"),
    EXPOSURE_COUNT("exposureCount","曝光"),
    CLICK_COUNT("clickCount","点击"),
    EFCLICK_COUNT("efClickCount","有效点击"),
    CLICK_UV("clickUV","点击UV"),
    CLICK_RATE("clickRate","点击率"),
    VISIT_PV("visitPv","落地页访问pv"),
    EFFECT_PV("effectPv","落地页效果pv"),
    AVERAGE_PRICE("averagePrice","点击均价"),
    FEE("fee","广告出价"),
    TIMEBUCKET("timeBucket","时间段"),
    DATE("curDate","日期"),

    DEFAULT("default","默认");


    private String desc;

    private String code;

    /**
     * Arguments come in code-then-label order, the reverse of the field declarations.
     */
    private StatisticsOrderEnum(String code, String desc) {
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
     * Keyed by code, so lookups match exact, case-sensitive code strings.
     */
    private static Map<String,StatisticsOrderEnum> enumMap = Maps.newHashMap();

    static {
        for (StatisticsOrderEnum it : StatisticsOrderEnum.values()) {
            enumMap.put(it.getCode(), it);
        }
    }


    /**
     * Matches the code, not the constant name: "clickRate" yields CLICK_RATE, while "CLICK_RATE"
     * or null yields DEFAULT.
     */
    public static StatisticsOrderEnum getByName(String code) {
        return enumMap.get(code)!=null ? enumMap.get(code):DEFAULT;
    }

}
