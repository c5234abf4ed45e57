/*
 * Maps app traffic sources to the string codes "1" to "4" with Chinese labels. A static
 * code-to-constant map built at class load serves the lookup, which falls back to OTHER.
 */
package cn.com.talrevex.tuia.enums;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * 应用流量枚举
 *
 */
public enum AppFlowTypeEnum {
    WECHAT("1", "微信"),
    QQ("2", "QQ"),
    ALIPAY("3", "支付宝"),
    OTHER("4", "其他"),;

    private String desc;
    private String code;
    private static Map<String, AppFlowTypeEnum> enumMap = Maps.newHashMap();

    static {
        for (AppFlowTypeEnum it : AppFlowTypeEnum.values()) {
            enumMap.put(it.getCode(), it);
        }
    }

    AppFlowTypeEnum(String code, String desc) {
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
     * Any code absent from the map, including null or a padded value such as " 1", yields OTHER
     * rather than null, so callers get a constant back.
     */
    public static AppFlowTypeEnum getByName(String code) {
        AppFlowTypeEnum appFlowTypeEnum = enumMap.get(code);
        return appFlowTypeEnum == null ? AppFlowTypeEnum.OTHER: appFlowTypeEnum;
    }
}
