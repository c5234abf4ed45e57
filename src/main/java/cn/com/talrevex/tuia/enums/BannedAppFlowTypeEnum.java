/*
 * Pairs each app traffic source with a platform, coded as source and platform joined by a dot. The
 * part before the dot follows the AppFlowTypeEnum source codes, and after it 1 means android and 2
 * means ios, so "1.2" is WeChat on ios. A static map resolves codes back to constants.
 */
package cn.com.talrevex.tuia.enums;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * 应用流量枚举
 *
 */
public enum BannedAppFlowTypeEnum {
    WECHAT_ANDROID("1.1", "微信-android"),
    WECHAT_IOS("1.2", "微信-ios"),
    QQ_ANDROID("2.1", "QQ-android"),
    QQ_IOS("2.2", "QQ-ios"),
    ALIPAY_ANDROID("3.1", "支付宝-android"),
    ALIPAY_IOS("3.2", "支付宝-ios"),;

    private String desc;
    private String code;
    private static Map<String, BannedAppFlowTypeEnum> enumMap = Maps.newHashMap();

    static {
        for (BannedAppFlowTypeEnum it : BannedAppFlowTypeEnum.values()) {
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
     * There is no fallback here: an unknown code such as "4.1", or null, returns null.
     */
    public static BannedAppFlowTypeEnum getByName(String code) {
        return enumMap.get(code);
    }
}
