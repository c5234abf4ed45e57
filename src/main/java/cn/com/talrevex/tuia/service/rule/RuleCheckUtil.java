/*
 * Static helpers that negate Number equality and membership tests.
 */
package cn.com.talrevex.tuia.service.rule;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class RuleCheckUtil {

    /**
     * Objects.equals treats two nulls as equal, so notEquals(null, null) is false.
     */
    public static Boolean notEquals(Number value1, Number value2) {
        return !Objects.equals(value1, value2);
    }

    /**
     * A null value or a null array gives false, so missing data never counts as "not contained".
     * Matching uses equals, so notContain(1L, 1, 2) is true, because Long 1 is not equal to
     * Integer 1.
     */
    public static Boolean notContain(Number value, Number... values) {
        if (Objects.isNull(value) || Objects.isNull(values)) {
            return Boolean.FALSE;
        }
        return !Arrays.asList(values).contains(value);
    }

    /**
     * This overload takes a raw List and follows the same null rule and equals-based matching.
     */
    public static Boolean notContain(Number value, List values) {
        if (Objects.isNull(value) || Objects.isNull(values)) {
            return Boolean.FALSE;
        }
        return !values.contains(value);
    }
}
