/*
 * Maps dotted string codes to app and platform pairs. A static index lets callers look up a
 * constant by its code.
 */
package cn.com.talrevex.tuia.core.api.enums;

import com.google.common.collect.Maps;

import java.util.Map;

public enum BannedAppFlowTypeEnum {

    WECHAT_ANDROID("1.1","微信-android"),
    WECHAT_IOS("1.2","微信-ios"),
    QQ_ANDROID("2.1","QQ-android"),
    QQ_IOS("2.2","QQ-ios"),
    ALIPAY_ANDROID("3.1","支付宝-android"),
    ALIPAY_IOS("3.2","支付宝-ios");

    private String desc;
    private String code;
    BannedAppFlowTypeEnum(String code,String desc){
        this.desc = desc;
        this.code = code;
    }

    private static Map<String, BannedAppFlowTypeEnum> enumMap;

    static {
        enumMap = Maps.newHashMap();
        for (BannedAppFlowTypeEnum it : BannedAppFlowTypeEnum.values()) {
            enumMap.put(it.getCode(), it);
        }
    }
    public String getDesc() {
        return desc;
    }

    public String getCode() {
        return code;
    }

    /**
     * Looks up by code ("2.2" gives QQ_IOS), not by constant name. Returns null for an unknown or
     * null code.
     */
    public static BannedAppFlowTypeEnum getByName(String code) {
        return enumMap.get(code);
    }

}
