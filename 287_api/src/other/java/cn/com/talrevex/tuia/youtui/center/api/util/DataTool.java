/*
 * Divides one Long by another, rounding the quotient to a whole number.
 */
package cn.com.talrevex.tuia.youtui.center.api.util;

import java.math.BigDecimal;

/**
 * 基本数据处理API
 */
public class DataTool {
    private DataTool ()   {}


    public static Long   devide(Long num1, Long num2){
        BigDecimal bigDivisor =   new BigDecimal(num1);
        BigDecimal bigDividend =   new BigDecimal(num2);
        // Scale 0 with half-up rounding: 7/2 gives 4, 5/3 gives 2; a zero num2 throws
        // ArithmeticException.
        return bigDivisor.divide(bigDividend, 0, BigDecimal.ROUND_HALF_UP).longValue();
    }
}
