/*
 * Enumerates domain kinds, launch domain 1 and activity domain 2, with the same value and label
 * lookup as the other domain enums.
 */
package cn.com.talrevex.tuia.domain.manager.api.constant.enums;

import java.util.Arrays;
import java.util.Objects;

/**
 * 域名类型
 */
public enum ENDomainType implements LabelAndValue<Integer> {
    LAUNCH(1, "投放域名"),
    ACTIVITY(2, "活动域名"),
    ;

    private final Integer value;
    private final String label;

    ENDomainType(Integer value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * 未知或为 null 的值得 null
     */
    public static ENDomainType getEnumByValue(Integer value) {
        // Scans values() each call, comparing with Objects.equals; getEnumByValue(3) matches
        // nothing, so orElse gives null.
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
