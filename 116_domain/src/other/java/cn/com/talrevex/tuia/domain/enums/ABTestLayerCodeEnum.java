/*
 * Pairs each A/B test layer with a config key and a comma-separated default code list, and
 * resolves the layer code from a config map, falling back to that default.
 */
package cn.com.talrevex.tuia.domain.enums;

import java.util.Map;

public enum ABTestLayerCodeEnum {
    DOUBLE_FEE("doubleFee", "dfee001,dfee002"),
    PAY("pay", "pay001,pay002,pay003,pay004,pay005,pay006,pay007,pay008"),
    PROMOTE_TEST("promoteTest", "PURLTESTPV,PURLTESTUV")
    ;

    private final String codeKey;
    private final String defaultValue;

    public String getLayerCode(Map<String, String> panguConfigMap) {
        if (panguConfigMap == null) {
            return defaultValue;
        }
        // A key that is present but mapped to null yields null, not the default.
        return panguConfigMap.getOrDefault(codeKey, defaultValue);
    }

    ABTestLayerCodeEnum(String codeKey, String defaultValue) {
        this.codeKey = codeKey;
        this.defaultValue = defaultValue;
    }

    public String getCodeKey() {
        return codeKey;
    }

    public String getDefaultValue() {
        return defaultValue;
    }
}
