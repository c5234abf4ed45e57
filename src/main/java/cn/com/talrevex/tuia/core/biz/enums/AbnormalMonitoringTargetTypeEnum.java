/*
 * Names three monitored-object kinds with codes 1, 2 and 4, each with a description, and maps a
 * code back to its constant through a static map.
 */
package cn.com.talrevex.tuia.core.biz.enums;

import com.google.common.collect.Maps;

import java.util.Map;

/** 监控对象的消耗类型*/
public enum AbnormalMonitoringTargetTypeEnum {

    /**
     * Code 3 is not assigned, so getByCode(3) returns null like any other unknown code.
     */
    ADVERT(1, "广告"), ORIENTATION(2, "配置"), ORIENT_APP(4, "配置下媒体");

    private String desc;
    private Integer code;

    private static Map<Integer, AbnormalMonitoringTargetTypeEnum> enumMap = Maps.newHashMap();

    static {
        for(AbnormalMonitoringTargetTypeEnum it: AbnormalMonitoringTargetTypeEnum.values()){
            enumMap.put(it.getCode(), it);
        }
    }

    private AbnormalMonitoringTargetTypeEnum(Integer code, String desc) {
        this.desc = desc;
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getCode() {
        return code;
    }

    public static AbnormalMonitoringTargetTypeEnum getByCode(Integer code) {
        return enumMap.get(code);
    }
}
