/*
 * Yes/no flag as an enum, NO is 0 and YES is 1, so stored integer flags can be read back with
 * getEnumByValue.
 */
package cn.com.talrevex.tuia.domain.manager.api.constant.enums;

import java.util.Arrays;
import java.util.Objects;

/**
 * 是否
 */
public enum ENYesOrNo implements LabelAndValue<Integer> {
    NO(0, "否"),
    YES(1, "是"),
    ;

    private final Integer value;
    private final String label;

    ENYesOrNo(Integer value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * 未知或为 null 的值得 null
     */
    public static ENYesOrNo getEnumByValue(Integer value) {
        // A value such as 2 gives null, not YES, so callers must handle a third outcome.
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
