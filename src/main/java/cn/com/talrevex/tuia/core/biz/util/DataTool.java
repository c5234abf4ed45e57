/*
 * Static helpers that turn pairs of counts or amounts into ratios for reporting. Each one returns
 * zero instead of throwing when an input is null or the divisor is zero. They differ in input
 * type, scale and return type, and several delegate to divideObjectValue. Every BigDecimal
 * division here uses rounding mode 4, which is BigDecimal.ROUND_HALF_UP.
 */
package cn.com.talrevex.tuia.core.biz.util;

import java.math.BigDecimal;

public class DataTool {


    public final static int jingdu = 10;


    private DataTool() {
    }

    /**
     * 平均单价：消耗/点击数
     *
     * @param consumeTotal
     * @param clickCount
     * @return
     */
    public static Integer calculateAveragePrice(Long consumeTotal, Long clickCount) {
        Integer result = null;
        // A null or zero click count, or a null total, yields 0 rather than null.
        if (clickCount != null && clickCount.intValue() != 0 && consumeTotal != null) {
            BigDecimal bigTotal = new BigDecimal(consumeTotal);
            BigDecimal bigCount = new BigDecimal(clickCount);
            // divide(divisor, roundingMode) keeps the dividend's scale of 0, so the quotient is
            // rounded half-up to a whole number: 250 over 100 is 2.5, giving 3.
            result = bigTotal.divide(bigCount, 4).intValue();
        }else {
        	result = 0;
        }
        return result;
    }


    /**
     * 计算点击率（百分比），保留两位小数
     *
     * @param efClickCount
     * @param launchCount
     * @return
     */
    public static Float calculateClickRate(Long efClickCount, Long launchCount) {
        Float result = null;
        if (launchCount != null && launchCount.intValue() != 0 && efClickCount != null) {
            // Multiplying by 100 before dividing gives a percentage: 3 clicks over 8 launches
            // becomes 300 / 8 = 37.50 at scale 2.
            BigDecimal bigEfClickCount = new BigDecimal(efClickCount * 100);
            BigDecimal bigLaunchCount = new BigDecimal(launchCount);
            result = bigEfClickCount.divide(bigLaunchCount, 2, 4).floatValue();
        }else {
        	result = 0f;
        }
        return result;
    }


    /**
     * 计算点击率
     *
     * @param efClickCount
     * @param launchCount
     * @return
     */
    public static Float calculateCtr(Long efClickCount, Long launchCount) {
        Float result = 0f;
        if (launchCount != null && launchCount.intValue() != 0 && efClickCount != null) {
            BigDecimal bigEfClickCount = new BigDecimal(efClickCount);
            BigDecimal bigLaunchCount = new BigDecimal(launchCount);
            // Plain ratio at four decimals, rounded half-up: 3 over 8 gives 0.3750. Null inputs or
            // zero launches leave the initial 0.
            result = bigEfClickCount.divide(bigLaunchCount, 4, 4).floatValue();
        }
        return result;
    }


    public static Long divideReturnLong(Long dividend, Long divisor) {
        // longValue drops the fraction, so 7 over 2 (3.5000) returns 3.
        return divideObjectValue(dividend, divisor).longValue();
    }

    public static Double divideDoubleValue(Long dividend, Long divisor) {
        return divideObjectValue(dividend, divisor).doubleValue();
    }

    public static BigDecimal divideObjectValue(Object dividend, Object divisor) {
        BigDecimal result = new BigDecimal(0);
        // Both arguments are parsed as longs from their toString, so a value that is not a
        // whole-number string throws NumberFormatException. A null argument or a zero divisor
        // returns 0 at scale 0; otherwise 1 over 3 gives 0.3333.
        if (divisor != null && dividend != null && Long.parseLong(divisor.toString()) != 0) {
            BigDecimal dividendBig = new BigDecimal(Long.parseLong(dividend.toString()));
            BigDecimal divisorBig = new BigDecimal(Long.parseLong(divisor.toString()));
            result = dividendBig.divide(divisorBig, 4, 4);
        }
        return result;
    }


    public static BigDecimal divideLongValue(Long dividend, Long divisor) {
        return divideObjectValue(dividend, divisor);
    }

    public static BigDecimal divideLongValueYuan(Long dividend, Long divisor) {
        BigDecimal result = new BigDecimal(0);
        if (divisor != null && dividend != null && divisor != 0) {
            // Dividing by 100 first is exact, so only the second division rounds: 1234 over 3
            // becomes 12.34 / 3 = 4.11.
            BigDecimal dividendBigYuan = new BigDecimal(dividend).divide(new BigDecimal(100));//元
            BigDecimal divisorBig = new BigDecimal(divisor);
            result = dividendBigYuan.divide(divisorBig, 2, 4);
        }
        return result;
    }

    public static BigDecimal divideBigDecimalValue(BigDecimal dividend, BigDecimal divisor) {
        // compareTo catches a zero divisor of any scale, such as 0.00, which equals would miss.
        if (divisor != null && dividend != null && divisor.compareTo(BigDecimal.ZERO) != 0) {
            return dividend.divide(divisor, 2, 4);
        }
        return BigDecimal.ZERO;
    }


    /**
     * 求比率，保留四位小数
     *
     * @param dividend
     * @param divisor
     * @return
     */
    public static Float calculateRate(Long dividend, Long divisor) {
        Float result = 0f;
        if (divisor != null && divisor != 0 && dividend != null) {
            BigDecimal bigEfClickCount = new BigDecimal(dividend);
            BigDecimal bigExposureCount = new BigDecimal(divisor);
            result = bigEfClickCount.divide(bigExposureCount, 4, 4).floatValue();
        }
        return result;
    }


    public static Double divideDoubleValue(Double dividend, Double divisor) {
        Double result = new Double(0);
        if (divisor != null && dividend != null && !divisor.equals(result)) {
            // new BigDecimal(double) takes the exact binary value of the double, and the half-up
            // rounding to 4 decimals applies to that value: 1.0 over 3.0 gives 0.3333.
            BigDecimal dividendDouble = new BigDecimal(dividend);
            BigDecimal divisorDouble = new BigDecimal(divisor);
            result = dividendDouble.divide(divisorDouble, 4, 4).doubleValue();
        }
        return result;
    }

    /**
     * 数据计算只保留两位小数
     *
     * @param dividend
     * @param divisor
     * @return
     */
    public static BigDecimal divideObjectValue2(Object dividend, Object divisor) {
        BigDecimal result = new BigDecimal(0);
        if (divisor != null && dividend != null && Long.parseLong(divisor.toString()) != 0) {
            BigDecimal dividendBig = new BigDecimal(Long.parseLong(dividend.toString()));
            BigDecimal divisorBig = new BigDecimal(Long.parseLong(divisor.toString()));
            // Same parsing and guards as divideObjectValue, but rounded to two decimals: 1 over 3
            // gives 0.33.
            result = dividendBig.divide(divisorBig, 2, 4);
        }
        return result;
    }


}
