/*
 * Lists seven notification-content kinds, codes 1 to 7, each with a description, and offers a
 * code-to-constant lookup backed by a HashMap built in the static block.
 */
package cn.com.talrevex.tuia.core.biz.enums;

import com.google.common.collect.Maps;

import java.util.Map;

/** 监控通知的具体内容 */
public enum AbnormalMonitoringContentTypeEnum {

    INVALID(1, "失效"),
    CONSUME(2, "消耗"),
    PROMOTE_ARRIVAL_RATE(3, "落地页到达率"),
    PROMOTE_COST(4, "落地页成本"),
    REGISTE_COST(5, "注册成本"),
    ACTIVATE_COST(6, "激活成本"),
    START_COST(7, "APP启动成本")
    ;
    private String desc;
    private Integer code;

    private static Map<Integer, AbnormalMonitoringContentTypeEnum> enumMap = Maps.newHashMap();

    static {
        for (AbnormalMonitoringContentTypeEnum it : AbnormalMonitoringContentTypeEnum.values()) {
            // Codes are distinct, so no entry overwrites another; a repeated code would leave only
            // the later constant reachable through getByCode.
            enumMap.put(it.getCode(), it);
        }
    }

    private AbnormalMonitoringContentTypeEnum(Integer code, String desc) {
        this.desc = desc;
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getCode() {
        return code;
    }

    public static AbnormalMonitoringContentTypeEnum getByCode(Integer code) {
        // Gives null for null or for codes outside 1 to 7.
        return enumMap.get(code);
    }
}
