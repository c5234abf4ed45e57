/*
 * Enumerates the protocol a domain is served over, code 1 for http and 2 for https, with the label
 * holding the scheme text.
 */
package cn.com.talrevex.tuia.domain.manager.api.constant.enums;

import java.util.Arrays;
import java.util.Objects;

/**
 * 域名协议
 */
public enum ENHttpType implements LabelAndValue<Integer> {
    HTTP(1, "http"),
    HTTPS(2, "https"),
    ;

    private final Integer value;
    private final String label;

    ENHttpType(Integer value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * 未知或为 null 的值得 null
     */
    public static ENHttpType getEnumByValue(Integer value) {
        // Objects.equals compares boxed Integers by value, so any Integer holding 2 finds HTTPS,
        // even one outside the Integer cache.
        return Arrays.stream(values()).filter(x -> Objects.equals(value, x.getValue())).findFirst().orElse(null);
    }

    @Override
    public Integer getValue() {
        return value;
    }

    @Override
    public String getLabel() {
        return label;
    }
}
