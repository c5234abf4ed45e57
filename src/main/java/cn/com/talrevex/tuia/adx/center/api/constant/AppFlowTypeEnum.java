/*
 * Classifies page traffic by host app, either from a stored code string or by matching lowercase
 * markers in a user-agent string. Anything unmatched falls back to OTHER.
 */
package cn.com.talrevex.tuia.adx.center.api.constant;

import com.google.common.collect.Maps;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public enum AppFlowTypeEnum {

    /**
     * 页面流量应用类型
     */
    WECHAT("1","micromessenger" ,"微信"),
    QQ("2","qq" ,"QQ"),
    ALIPAY("3","alipayclient" ,"支付宝"),
    OTHER("4","" ,"其他"),


    ;

    AppFlowTypeEnum(String code, String uaFlag, String desc) {
        this.code = code;
        this.uaFlag = uaFlag;
        this.desc = desc;
    }

    private String code;
    private String uaFlag;
    private String desc;


    /**
     * Code-to-constant index, filled once in the static block below. getByName reads it, so a null
     * or unknown code returns OTHER.
     */
    private static Map<String, AppFlowTypeEnum> enumMap = Maps.newHashMap();
    static {
        for (AppFlowTypeEnum item : AppFlowTypeEnum.values()) {
            enumMap.put(item.getCode(), item);
        }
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

    public static AppFlowTypeEnum getByName(String code) {
        AppFlowTypeEnum appFlowTypeEnum = enumMap.get(code);
        return appFlowTypeEnum == null ? OTHER: appFlowTypeEnum;
    }

    /**
     * Lowercases the agent, then tests the markers in declaration order, so an agent containing
     * both "MicroMessenger" and "QQ" gives WECHAT. OTHER's empty marker is contained in every
     * string, so the loop ends there if no earlier marker matched.
     */
    public static AppFlowTypeEnum findByUserAgent(String userAgent) {
        if (StringUtils.isBlank(userAgent)) {
            return OTHER;
        }
        userAgent = userAgent.toLowerCase();
        for (AppFlowTypeEnum item : AppFlowTypeEnum.values()) {
            if (userAgent.contains(item.getUaFlag())) {
                return item;
            }
        }
        return OTHER;
    }
}
