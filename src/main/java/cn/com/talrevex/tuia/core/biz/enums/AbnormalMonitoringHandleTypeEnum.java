/*
 * Defines five handling actions with codes 1 to 5, each with a description, and resolves a code
 * back to its constant through a map filled when the enum class is initialised.
 */
package cn.com.talrevex.tuia.core.biz.enums;

import com.google.common.collect.Maps;

import java.util.Map;

/** 监控处理类型*/
public enum AbnormalMonitoringHandleTypeEnum {

    DING_TALK_MESSAGE(1, "钉钉提醒"),
    PAUSE_AD_DING_TALK(2, "暂停计划并发送钉钉提醒"),
    CLOSE_ORIENT_DING_TALK(3, "关闭配置并发送钉钉提醒"),
    ORIENT_LIMIT_APP(4, "仅自动加入限流媒体"),
    ORIENT_LIMIT_APP_DING_TALK(5, "自动加入限流媒体并发送钉钉提醒");


    private String desc;
    private Integer code;

    private static Map<Integer, AbnormalMonitoringHandleTypeEnum> enumMap = Maps.newHashMap();

    static {
        for(AbnormalMonitoringHandleTypeEnum it: AbnormalMonitoringHandleTypeEnum.values()){
            enumMap.put(it.getCode(), it);
        }
    }

    private AbnormalMonitoringHandleTypeEnum(Integer code, String desc) {
        this.desc = desc;
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getCode() {
        return code;
    }

    public static AbnormalMonitoringHandleTypeEnum getByCode(Integer code) {
        // Returns null for null, zero or any code outside 1 to 5, so callers must handle a missing
        // action rather than assume one.
        return enumMap.get(code);
    }
}
