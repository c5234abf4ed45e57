/*
 * Maps sort-field codes to constants through a HashMap built once in the static block. `getByName`
 * never returns null; any code not in the map resolves to DEFAULT. This lets callers use the
 * result without a null check.
 */
package cn.com.talrevex.tuia.core.api.enums;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * 排序字段枚举
 */
public enum StatisticsOrderEnum {

    CONSUME_TOTAL("consumeTotal","消耗"),
    LAUNCH_COUNT("launchCount","发券"),
    EXPOSURE_COUNT("exposureCount", "曝光"),
    CLICK_COUNT("clickCount", "点击"),
    EFCLICK_COUNT("efClickCount","有效点击"),
    EFCLICK_PV("efClickPv","计费点击 PV"),
    CLICK_UV("clickUV","点击UV"),
    CLICK_RATE("clickRate","点击率"),
    VISIT_PV("visitPv", "落地页访问pv"),
    EFFECT_PV("effectPv","落地页效果pv"),
    LOSS("loss", "落地页到达率"),
    AVERAGE_PRICE("averagePrice", "点击均价"),
    FEE("fee", "广告出价"),
    TIMEBUCKET("timeBucket","时间段"),
    /**
     * The code is "curDate", not "date", so a lookup with "date" falls back to DEFAULT.
     */
    DATE("curDate", "日期"),
    CVR("cvr", "CVR"),
    EFFECT_COST("effectCost", "转化成本"),
    /**
     * This is the fallback constant, so keep it: `getByName` returns it for every code it does not
     * recognize.
     */
    DEFAULT("default", "默认"),
  ;
    StatisticsOrderEnum(String code, String desc){
        this.desc = desc;
        this.code = code;
    }

    private String desc;
    private String code;

    private static Map<String,StatisticsOrderEnum> enumMap;

    public String getDesc() {
        return desc;
    }

    public String getCode() {
        return code;
    }

    static {
        enumMap = Maps.newHashMap();
        for (StatisticsOrderEnum it : StatisticsOrderEnum.values()) {
            enumMap.put(it.getCode(), it);
        }
    }

    public static StatisticsOrderEnum getByName(String code) {
        // The match is exact and case sensitive. "clickRate" gives CLICK_RATE, while "clickrate",
        // "" or null give DEFAULT.
        return enumMap.get(code)!=null?enumMap.get(code):DEFAULT;
    }
}
