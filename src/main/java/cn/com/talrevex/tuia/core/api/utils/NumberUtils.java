/*
 * Null-safe arithmetic on boxed numbers: each method treats a null argument as zero before
 * computing, so callers get a value instead of a NullPointerException.
 */
package cn.com.talrevex.tuia.core.api.utils;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * 数字计算工具类
 */
public abstract class NumberUtils {
    /**
     * Uses int subtraction, so a difference beyond the int range wraps around; for example, null
     * and 5 give -5.
     */
    public static Integer subtract(Integer val1, Integer val2) {
        Integer tmpVal1 = val1 != null? val1.intValue() : 0;
        Integer tmpVal2 = val2 != null? val2.intValue() : 0;
        return tmpVal1.intValue() - tmpVal2.intValue();
    }

    public static Long subtract(Long val1, Long val2) {
        Long tmpVal1 = val1 != null? val1.longValue() : 0L;
        Long tmpVal2 = val2 != null? val2.longValue() : 0L;
        return tmpVal1.longValue() - tmpVal2.longValue();
    }

    /**
     * Returns the quotient as a decimal string; a null or zero divisor yields "0" instead of an
     * exception, so 5 and null give "0".
     */
    public static String divide(Long val1, Long val2) {
        Long tmpVal1 = val1 != null? val1.longValue() : 0L;
        Long tmpVal2 = val2 != null? val2.longValue() : 0L;
        if (tmpVal2.longValue() == 0L) {
            return "0";
        }
        // Exact quotient, for example 1 and 4 give "0.25"; a non-terminating quotient is rounded to 34 significant digits.
        try {
            return new BigDecimal(tmpVal1.longValue()).divide(new BigDecimal(tmpVal2.longValue())).toString();
        } catch (ArithmeticException e) {
            // DECIMAL128 rounds half-even, so 2 and 3 end in ...6667.
            return new BigDecimal(tmpVal1.longValue()).divide(new BigDecimal(tmpVal2.longValue()), MathContext.DECIMAL128).toString();
        }
    }
}
