/*
 * Maps six consumption-object kinds to Integer codes 1 to 6 and descriptions, and resolves a code
 * back to its constant through a static map filled once at class initialisation.
 */
package cn.com.talrevex.tuia.core.biz.enums;

import com.google.common.collect.Maps;

import java.util.Map;

/** 监控条件对应的消耗对象类型*/
public enum AbnormalMonitoringConditionTypeEnum {

    ADVERT_CONSUME(1, "广告消耗"),
    ORIENT_CONSUME(2, "配置消耗"),
    ORIENT_APP_CONSUME(3, "配置下媒体消耗"),
    ORIENT_APP_LUNCH(4, "配置下媒体发券"),
    ADVERT_EF_CLICK(5, "广告计费点击"),
    ORIENT_EF_CLICK(6, "配置计费点击"),
    ;

    private String desc;
    private Integer code;

    private static Map<Integer, AbnormalMonitoringConditionTypeEnum> enumMap = Maps.newHashMap();

    static {
        // Static initialisers run in textual order after the constants, so enumMap already exists
        // here; placed above the map declaration, this loop would hit a null map.
        for (AbnormalMonitoringConditionTypeEnum it : AbnormalMonitoringConditionTypeEnum.values()) {
            enumMap.put(it.getCode(), it);
        }
    }

    private AbnormalMonitoringConditionTypeEnum(Integer code, String desc) {
        this.desc = desc;
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getCode() {
        return code;
    }

    public static AbnormalMonitoringConditionTypeEnum getByCode(Integer code) {
        // Returns null for a null or unknown code, e.g. getByCode(7).
        return enumMap.get(code);
    }
}
