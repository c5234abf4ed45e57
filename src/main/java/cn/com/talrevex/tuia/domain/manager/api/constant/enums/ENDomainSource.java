/*
 * Enumerates where a domain was obtained, purchase or self-owned, each with an integer code and a
 * display label exposed through LabelAndValue.
 */
package cn.com.talrevex.tuia.domain.manager.api.constant.enums;

import java.util.Arrays;
import java.util.Objects;

/**
 * 域名来源，获取域名的方式
 */
public enum ENDomainSource implements LabelAndValue<Integer> {
    PURCHASE(1, "采购"),
    SELF_OWNED(2, "自有"),
    ;

    private final Integer value;
    private final String label;

    ENDomainSource(Integer value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * 未知或为 null 的值得 null
     */
    public static ENDomainSource getEnumByValue(Integer value) {
        // Linear scan over the constants; Objects.equals keeps a null value from throwing, so
        // getEnumByValue(2) gives SELF_OWNED.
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
