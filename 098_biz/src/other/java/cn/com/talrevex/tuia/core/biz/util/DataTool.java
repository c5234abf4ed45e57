/*
 * Static helpers that divide two counts or amounts with BigDecimal and round the result, returning
 * zero instead of failing when either input is null or the divisor is zero. Each method fixes its
 * own scale and output type: whole numbers, percentages with two decimals, ratios with four
 * decimals, or BigDecimal values with two or four decimals. The private constructor keeps the
 * class from being instantiated.
 */
package cn.com.talrevex.tuia.core.biz.util;

import java.math.BigDecimal;

/**
 * 数据处理工具
 */
public class DataTool {

    private DataTool() {
    }

    /**
     * Divides at the scale of consumeTotal, which is 0, with rounding mode 4 (ROUND_HALF_UP), so
     * the average is a whole number: a total of 250 over 100 clicks gives 2.5, rounded to 3.
     */
    public static Integer calculateAveragePrice(Long consumeTotal, Long clickCount) {
        Integer result = null;
        if (clickCount != null && clickCount.intValue() != 0 && consumeTotal != null) {
            BigDecimal bigTotal = new BigDecimal(consumeTotal);
            BigDecimal bigCount = new BigDecimal(clickCount);
            return bigTotal.divide(bigCount, 4).intValue();
        }
        return 0;
    }


    public static Float calculateClickRate(Long efClickCount, Long launchCount) {
        Float result = null;
        if (launchCount != null && launchCount.intValue() != 0 && efClickCount != null) {
            // Multiplying by 100 first turns the ratio into a percentage: 3 clicks over 8 launches
            // gives 300/8 = 37.50, returned as 37.5.
            BigDecimal bigEfClickCount = new BigDecimal(efClickCount * 100);
            BigDecimal bigLaunchCount = new BigDecimal(launchCount);
            return bigEfClickCount.divide(bigLaunchCount, 2, BigDecimal.ROUND_HALF_UP).floatValue();
        }
        return 0f;
    }

    public static Float calculateCtr(Long efClickCount, Long launchCount) {
        if (launchCount != null && launchCount.intValue() != 0 && efClickCount != null) {
            BigDecimal bigEfClickCount = new BigDecimal(efClickCount);
            BigDecimal bigLaunchCount = new BigDecimal(launchCount);
            // Unlike calculateClickRate, this keeps a plain fraction with four decimals, so 3 over
            // 8 gives 0.3750.
            return bigEfClickCount.divide(bigLaunchCount, 4, BigDecimal.ROUND_HALF_UP).floatValue();
        }
        return 0f;
    }

    public static Float calculateRate(Long dividend, Long divisor) {
        if (divisor != null && divisor != 0 && dividend != null) {
            BigDecimal bigEfClickCount = new BigDecimal(dividend);
            BigDecimal bigExposureCount = new BigDecimal(divisor);
            return bigEfClickCount.divide(bigExposureCount, 4, BigDecimal.ROUND_HALF_UP).floatValue();
        }
        return 0f;
    }


    public static Double divideDoubleValue(Long dividend, Long divisor) {
        Double result = new Double(0);
        if (divisor == null || dividend == null || divisor == 0) {
            return result;
        }
        BigDecimal dividendDouble = new BigDecimal(dividend);
        BigDecimal divisorDouble = new BigDecimal(divisor);
        return dividendDouble.divide(divisorDouble, 4, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Follows the same zero and null rule as divideDoubleValue(Long, Long) but returns the
     * BigDecimal at scale 4, so 1 over 3 gives 0.3333.
     */
    public static BigDecimal divideLongValue(Long dividend, Long divisor) {
        BigDecimal result = new BigDecimal(0);
        if (divisor == null || dividend == null || divisor == 0) {
            return result;
        }
        BigDecimal dividendBig = new BigDecimal(dividend);
        BigDecimal divisorBig = new BigDecimal(divisor);
        return dividendBig.divide(divisorBig, 4, BigDecimal.ROUND_HALF_UP);
    }

    public static BigDecimal divideLongValueYuan(Long dividend, Long divisor) {
        BigDecimal result = new BigDecimal(0);
        if (divisor == null || dividend == null || divisor == 0) {
            return result;
        }
        // Dividing by 100 always terminates, so this exact divide cannot throw; 12345 becomes
        // 123.45, and over a divisor of 3 the result is 41.15 at scale 2.
        BigDecimal dividendBigYuan = new BigDecimal(dividend).divide(new BigDecimal(100));
        BigDecimal divisorBig = new BigDecimal(divisor);
        return dividendBigYuan.divide(divisorBig, 2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 除法.
     * 对于不能除尽的情况,保留两位,四舍五入
     * 被除数或者除数为null的情况下,都返回0
     *
     * @param dividend 被除数
     * @param divisor  除数
     * @return
     */
    public static BigDecimal divideBigDecimalValue(BigDecimal dividend, BigDecimal divisor) {
        if (divisor == null || dividend == null || divisor.compareTo(BigDecimal.ZERO) == 0) {
            return BigDecimal.ZERO;
        }

        return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_UP);
    }

    public static Double divideDoubleValue(Double dividend, Double divisor) {
        Double result = new Double(0);
        if (divisor == null || dividend == null || divisor.equals(result)) {
            return result;
        }
        // new BigDecimal(double) keeps the exact binary value, so an input such as 0.1 carries
        // extra digits until the four-decimal rounding below removes them.
        BigDecimal dividendDouble = new BigDecimal(dividend);
        BigDecimal divisorDouble = new BigDecimal(divisor);
        return dividendDouble.divide(divisorDouble, 4, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
