/*
 * Lists A/B test layers, each pairing a lookup key with a fallback code string, and getLayerCode
 * resolves a layer's current code from a supplied string map, falling back to the built-in value.
 */
package cn.com.talrevex.tuia.domain.enums;

import java.util.Map;

public enum ABTestLayerCodeEnum {
    /**
     * 默认层
     */
    NORMAL("normal","normal001,normal002,normal003"),

    /**
     * 平台推广位优化层
     */
    SLOT_ID("slotId", "slotId001"),

    /**
     * 双马甲平台费高低层
     */
    DOUBLE_FEE("doubleFee", "dfee001,dfee002"),

    /**
     * 图文链接转支付转化层
     */
    PAY("pay", "pay001,pay002,pay003,pay004,pay005,pay006,pay007,pay008,pay009,pay010,pay011,pay012,pay013"),

    /**
     * APP雷达实验层
     */
    APP_RAD("appRad", "appRad001"),

    /**
     * 爱奇艺投放标识实验
     */
    AQY_TAG("aqyTag", "aqyTag001"),

    /**
     * 推广链接实验
     */
    PROMOTE_TEST("promoteTest", "PURLTESTPV,PURLTESTUV"),

    /**
     * 素材测试
     */
    MATERIAL_TEST("materialTest", "MATRLTEST"),

    /**
     * 素材弹框测试
     */
    DOMAIN_TEST("domainTest", "MATRLTEST,PURLTESTUV"),

    /**
     * 广告平台支持
     */
    AD_SUPPORT("adsupport", "ADSUPPORT"),

    /**
     * oneId实验
     */
    ONE_ID("oneId", "oneId001"),
    /**
     * 自定义订单(定向)
     */
    ORDER_CUSTOM("orderCustom","ADCUSTOM")

    ;

    ABTestLayerCodeEnum(String codeKey, String defaultValue) {
        this.codeKey = codeKey;
        this.defaultValue = defaultValue;
    }

    private final String codeKey;
    private final String defaultValue;

    public String getCodeKey() {
        return codeKey;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    /**
     * For PAY, a map holding pay=pay003 gives "pay003"; a null map, or one without the key "pay",
     * gives the whole comma-separated default unsplit.
     */
    public String getLayerCode(Map<String, String> panguConfigMap){
        if (panguConfigMap == null) {
            return defaultValue;
        }
        // Under the standard getOrDefault contract, a key present with a null value returns null,
        // not the default.
        return panguConfigMap.getOrDefault(codeKey, defaultValue);
    }
}
