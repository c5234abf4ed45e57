/*
 * Classifies which client app a request came from, either by a numeric-string code or by
 * substrings of a User-Agent header, with OTHER as the fallback for unknown or blank input. A
 * static map built once from values() serves the code lookups, while user-agent matching tests
 * each constant's uaFlag in a fixed order.
 */
package cn.com.talrevex.tuia.core.api.enums;

import com.google.common.collect.Maps;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public enum AppFlowTypeEnum {
    WECHAT("1", "micromessenger", "微信"),
    QQ("2", "qq", "QQ"),
    ALIPAY("3", "alipayclient", "支付宝"),
    OTHER("4", "", "其他"),
    WECHAT_PROGRAM("5", "miniprogram", "微信小程序"),
    ALIPAY_PROGRAM("6", "miniprogram", "支付宝小程序"),
    QUICKAPP("7", " hap/", "快应用"),;

    private final String code;
    private final String uaFlag;
    private final String desc;

    /**
     * Keyed by code; the codes are distinct, so no constant overwrites another.
     */
    private static Map<String, AppFlowTypeEnum> enumMap = Maps.newHashMap();
    static {
        for (AppFlowTypeEnum item : values()) {
            enumMap.put(item.getCode(), item);
        }
    }

    AppFlowTypeEnum(String code, String uaFlag, String desc) {
        this.code = code;
        this.uaFlag = uaFlag;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getUaFlag() {
        return uaFlag;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Looks up by code, not by constant name: "5" gives WECHAT_PROGRAM, while null or an unknown
     * code such as "9" gives OTHER.
     */
    public static AppFlowTypeEnum getByName(String code) {
        AppFlowTypeEnum appFlowTypeEnum = enumMap.get(code);
        return appFlowTypeEnum == null ? OTHER : appFlowTypeEnum;
    }

    public static AppFlowTypeEnum findByUserAgent(String userAgent) {
        if (StringUtils.isBlank(userAgent)) {
            return OTHER;
        }
        // Lowercasing lets the lowercase flags match any letter case, e.g. "MicroMessenger".
        userAgent = userAgent.toLowerCase();
        if (userAgent.contains(WECHAT.getUaFlag())) {
            // Both mini-program constants share the "miniprogram" flag, so the enclosing host-app
            // check decides which one is returned.
            if (userAgent.contains(WECHAT_PROGRAM.getUaFlag())) {
                return WECHAT_PROGRAM;
            }
            return WECHAT;
        }
        if (userAgent.contains(ALIPAY.getUaFlag())) {
            if (userAgent.contains(ALIPAY_PROGRAM.getUaFlag())) {
                return ALIPAY_PROGRAM;
            }
            return ALIPAY;
        }
        // Matched literally, including the leading space and trailing slash of " hap/". It is
        // tested before the broad "qq" substring, so a quick-app agent that also contains "qq" is
        // not classified as QQ.
        if (userAgent.contains(QUICKAPP.getUaFlag())) {
            return QUICKAPP;
        }
        if (userAgent.contains(QQ.getUaFlag())) {
            return QQ;
        }

        return OTHER;
    }
}
