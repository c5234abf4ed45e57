/*
 * Divides two Long values and rounds the quotient to the nearest whole number.
 */
package cn.com.talrevex.tuia.youtui.usercenter.api.util;

import java.math.BigDecimal;

public class DataTool {
    private DataTool(){}

    /**
     * 两个Long类型的数值相除，并返回Long值，四舍五入取整。
     * @param num1 被除数
     * @param num2 除数
     * @return 四舍五入取整后的商
     */
    public static Long devide(Long num1,Long num2){
        BigDecimal bigDivisor = new BigDecimal(num1);
        BigDecimal bigDividend = new BigDecimal(num2);
        // Scale 0 with HALF_UP rounds halves away from zero: 7/2 gives 4, and 5/3 gives 2. A zero
        // divisor throws ArithmeticException.
        return bigDivisor.divide(bigDividend,0,BigDecimal.ROUND_HALF_UP).longValue();
    }
}
