/*
 * Maps string codes to app flow types, split by app and operating system, or by mini-program. In
 * x.y codes the second part is 1 for android and 2 for ios. A static map from code to constant is
 * built once at class load for lookups.
 */
package cn.com.talrevex.tuia.core.api.enums;

import com.google.common.collect.Maps;

import java.util.Map;

public enum  BannedAppFlowTypeEnum {
    WECHAT_ANDROID("1.1","微信-android"),
    WECHAT_IOS("1.2","微信-ios"),
    QQ_ANDROID("2.1","QQ-android"),
    QQ_IOS("2.2","QQ-ios"),
    ALIPAY_ANDROID("3.1","支付宝-android"),
    ALIPAY_IOS("3.2","支付宝-ios"),
    ANOTHER("4","其他"),
    WECHAT_APPLET("5","微信-小程序"),
    ALIPAY_APPLET("6","支付宝-小程序");

    private String desc;
    private String code;
    /**
     * Filled by the static block below, which runs after every constant is built.
     */
    private static Map<String, BannedAppFlowTypeEnum> enumMap = Maps.newHashMap();
    static {
        for(BannedAppFlowTypeEnum it : values()) {
            enumMap.put(it.getCode(), it);
        }
    }
    BannedAppFlowTypeEnum(String code, String desc) {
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
     * Despite its name it looks up by code, by exact match: "1.1" gives WECHAT_ANDROID, while "1"
     * or null gives null.
     */
    public static BannedAppFlowTypeEnum getByName(String code) {
        return enumMap.get(code);
    }
}
