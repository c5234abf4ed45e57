/*
 * Static division helpers for statistics such as average price, click rate, CTR and generic
 * ratios, all done with BigDecimal. Each method guards its null and zero-divisor cases by
 * returning a zero value of its own type. The methods differ only in input types, scale, rounding
 * mode and whether the result is a percentage, so pick one by the decimals the caller needs.
 */
package cn.com.talrevex.tuia.core.biz.util;

import java.math.BigDecimal;

public class DataTool {

    private DataTool() {}

    public static Integer calculateAveragePrice(Long consumeTotal, Long clickCount) {
        Integer result = null;
        if (clickCount == null || clickCount.intValue() == 0 || consumeTotal == null) {
            return 0;
        }

        BigDecimal bigTotal = new BigDecimal(consumeTotal);
        BigDecimal bigCount = new BigDecimal(clickCount);
        // The int argument is the rounding mode (4 is ROUND_HALF_UP), not a scale, so the quotient
        // keeps scale 0: 250 / 100 = 2.5 rounds to 3.
        return bigTotal.divide(bigCount, 4).intValue();
    }

    public static Float calculateClickRate(Long efClickCount, Long launchCount) {
        Float result = null;
        if(launchCount == null || launchCount.intValue() == 0 || efClickCount == null) {
            return 0f;
        }
        // The multiplication by 100 happens in long before conversion, giving a percentage: 3
        // clicks over 200 launches gives 300 / 200 = 1.50.
        BigDecimal bigEfClickCount = new BigDecimal(efClickCount * 100);
        BigDecimal bigLaunchCount = new BigDecimal(launchCount);
        return bigEfClickCount.divide(bigLaunchCount, 2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public static Float calculateCtr(Long efClickCount, Long launchCount) {
        if(launchCount == null || launchCount.intValue() == 0 || efClickCount == null) {
            return 0f;
        }
        BigDecimal bigEfClickCount = new BigDecimal(efClickCount);
        BigDecimal bigLaunchCount = new BigDecimal(launchCount);
        // Plain ratio with four decimals rather than a percentage: 3 / 200 gives 0.0150.
        return bigEfClickCount.divide(bigLaunchCount, 4, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public static Float calculateRate(Long dividend, Long divisor) {
        if(divisor == null || divisor == 0 || dividend == null) {
            return 0f;
        }
        BigDecimal bigEfClickCount = new BigDecimal(dividend);
        BigDecimal bigExposureCount = new BigDecimal(divisor);
        return bigEfClickCount.divide(bigExposureCount, 4, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    // 相除结果返回Long
    public static Long divideReturnLong(Long dividend, Long divisor) {
        // longValue drops the four decimals without rounding: 7 / 2 = 3.5000 becomes 3.
        return divideObjectValue(dividend, divisor).longValue();
    }

    // double类型的四位小数
    public static Double divideDoubleValue(Long dividend, Long divisor) {
        // Keeps the four rounded decimals: 1 / 3 gives 0.3333.
        return divideObjectValue(dividend, divisor).doubleValue();
    }

    // 对象数据的相除（保留4位小数）
    public static BigDecimal divideObjectValue(Object dividend, Object divisor) {
        BigDecimal result = new BigDecimal(0.0);
        // Both arguments go through toString and Long.parseLong, so anything not printing as a
        // whole long throws NumberFormatException.
        if(divisor == null || dividend == null || Long.parseLong(divisor.toString()) == 0) {
            return result;
        }
        BigDecimal dividendBig = new BigDecimal(Long.parseLong(dividend.toString()));
        BigDecimal divisorBig = new BigDecimal(Long.parseLong(divisor.toString()));
        return dividendBig.divide(divisorBig, 4,
                BigDecimal.ROUND_HALF_UP);
    }

    // 对象数据的相除（保留4位小数）
    public static BigDecimal divideLongValue(Long dividend, Long divisor) {
        // Same as divideObjectValue, typed for Long arguments.
        return divideObjectValue(dividend, divisor);
    }

    // 对象数据的相除（分转元,保留两位小数）
    public static BigDecimal divideLongValueYuan(Long dividend, Long divisor) {
        BigDecimal result = new BigDecimal(0.0);
        if (divisor == null || dividend == null || divisor == 0) {
            return result;
        }
        // Dividing by 100 always terminates, so it needs no rounding; then two decimals half up:
        // 12345 over 2 gives 123.45 / 2 = 61.725, rounded to 61.73.
        BigDecimal dividendBigYuan = new BigDecimal(dividend).divide(new BigDecimal(100));
        BigDecimal divisorBig = new BigDecimal(divisor);
        return dividendBigYuan.divide(divisorBig, 2,
                BigDecimal.ROUND_HALF_UP);
    }

    public static BigDecimal divideBigDecimalValue(BigDecimal dividend, BigDecimal divisor) {
        // signum 判零，不受小数位数影响（如 0.00）
        if (divisor == null || dividend == null || divisor.signum() == 0) {
            return BigDecimal.ZERO;
        }
        // Result scale is two decimals regardless of the scales of the inputs.
        return dividend.divide(divisor, 2,
                BigDecimal.ROUND_HALF_UP);
    }

    public static Double divideDoubleValue(Double dividend, Double divisor) {
        Double result = new Double(0.0);
        if(divisor == null || dividend == null || divisor.equals(result)) {
            return result;
        }
        // new BigDecimal(double) keeps the exact binary value, so 0.1 carries a long tail;
        // rounding to four decimals absorbs it: 1.0 / 3.0 gives 0.3333.
        BigDecimal dividendDouble = new BigDecimal(dividend);
        BigDecimal divisorDouble = new BigDecimal(divisor);


        return dividendDouble.divide(divisorDouble, 4,
                BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Same parsing and zero guard as divideObjectValue, but rounds to two decimals: 1 / 3 gives
     * 0.33.
     */
    public static BigDecimal divideObjectValue2(Object dividend, Object divisor) {
        BigDecimal result = new BigDecimal(0.0);
        if(divisor == null || dividend == null || Long.parseLong(divisor.toString()) == 0) {
            return result;
        }
        BigDecimal dividendBig = new BigDecimal(Long.parseLong(dividend.toString()));
        BigDecimal divisorBig = new BigDecimal(Long.parseLong(divisor.toString()));
        return dividendBig.divide(divisorBig, 2,
                BigDecimal.ROUND_HALF_UP);
    }

}
