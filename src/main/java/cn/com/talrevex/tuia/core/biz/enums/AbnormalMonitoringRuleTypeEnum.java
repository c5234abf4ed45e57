/*
 * Enumerates five trigger rules, codes 1 to 5: by their descriptions, three compare today's
 * running total with the same period yesterday and two compare it against a fixed threshold. A
 * static map filled at class initialisation turns a code back into its constant.
 */
package cn.com.talrevex.tuia.core.biz.enums;

import com.google.common.collect.Maps;

import java.util.Map;

/** 监控触发规则 */
public enum AbnormalMonitoringRuleTypeEnum {

    YESTERDAY_RATIO_FLOAT(1, "昨日同时段累计值环比上下波动"),
    YESTERDAY_RATIO_UP(2, "昨日同时段累计值环比上升"),
    YESTERDAY_RATIO_DOWN(3, "昨日同时段累计值环比下降"),
    TODAY_SUM_ABOVE(4, "今日累计高于"),
    TODAY_SUM_BELOW(5, "今日累计低于");

    private String desc;
    private Integer code;

    private static Map<Integer, AbnormalMonitoringRuleTypeEnum> enumMap = Maps.newHashMap();

    static {
        for(AbnormalMonitoringRuleTypeEnum it: AbnormalMonitoringRuleTypeEnum.values()){
            enumMap.put(it.getCode(), it);
        }
    }

    private AbnormalMonitoringRuleTypeEnum(Integer code, String desc) {
        this.desc = desc;
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getCode() {
        return code;
    }

    public static AbnormalMonitoringRuleTypeEnum getByCode(Integer code) {
        // Plain map lookup, e.g. getByCode(4) gives TODAY_SUM_ABOVE and getByCode(6) gives null.
        return enumMap.get(code);
    }
}
