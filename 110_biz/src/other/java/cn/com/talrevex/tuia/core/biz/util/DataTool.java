package cn.com.talrevex.tuia.core.biz.util;

import java.math.BigDecimal;

public class DataTool {

    private DataTool() {
    }

    /**
     * 均价计算计算
     */
    public static Integer calculateAveragePrice(Long consumeTotal, Long clickCount) {
        Integer result = null;
        // A null count, a zero count or a null total yields 0 rather than throwing.
        if ((clickCount == null || clickCount.intValue() == 0) || consumeTotal == null) {
            return 0;
        } else {
            BigDecimal bigTotal = new BigDecimal(consumeTotal.longValue());
            BigDecimal bigCount = new BigDecimal(clickCount.longValue());
            // With an int second argument this divide overload treats 4 as the rounding mode,
            // which is ROUND_HALF_UP, and keeps the dividend's scale of zero, so the average is
            // rounded to a whole number: 250 over 100 gives 2.5, which becomes 3.
            return bigTotal.divide(bigCount, 4).intValue();
        }
    }

    /**
     * 点击率计算
     */
    public static Float calculateClickRate(Long efClickCount, Long launchCount) {
        Float result = null;
        if ((launchCount == null || launchCount.intValue() == 0) || efClickCount == null) {
            return 0.0f;
        } else {
            // The click count is scaled by 100 before dividing, so the rate comes out as a
            // percentage with two decimals: 1 over 3 gives 33.33.
            BigDecimal bigEfClickCount = new BigDecimal(efClickCount * 100);
            BigDecimal bigLaunchCount = new BigDecimal(launchCount.longValue());
            return bigEfClickCount.divide(bigLaunchCount, 2, BigDecimal.ROUND_HALF_UP).floatValue();
        }
    }

    /**
     * ctr计算
     */
    public static Float calculateCtr(Long efClickCount, Long launchCount) {
        if ((launchCount == null || launchCount.intValue() == 0) || efClickCount == null) {
            return 0.0f;
        } else {
            BigDecimal bigEfClickCount = new BigDecimal(efClickCount);
            BigDecimal bigLaunchCount = new BigDecimal(launchCount);
            // Unlike calculateClickRate, the click count is not scaled, so this is a plain ratio
            // to four decimals: 1 over 3 gives 0.3333.
            return bigEfClickCount.divide(bigLaunchCount, 4, BigDecimal.ROUND_HALF_UP).floatValue();
        }
    }

    /**
     * 百分比计算
     */
    public static Float calculateRate(Long dividend, Long divisor) {
        if ((divisor == null || divisor.longValue() == 0) || dividend == null) {
            return 0.0f;
        } else {
            BigDecimal bigEfClickCount = new BigDecimal(dividend);
            BigDecimal bigExposureCount = new BigDecimal(divisor);
            return bigEfClickCount.divide(bigExposureCount, 4, BigDecimal.ROUND_HALF_UP).floatValue();
        }
    }

    /**
     * 百分比计算
     */
    public static Long divideReturnLong(Long dividend, Long divisor) {
        // longValue drops the four-decimal fraction instead of rounding it: 7 over 2 gives 3.5000,
        // which becomes 3.
        return divideObjectValue(dividend, divisor).longValue();
    }

    /**
     * 百分比计算
     */
    public static Double divideDoubleValue(Long dividend, Long divisor) {
        return divideObjectValue(dividend, divisor).doubleValue();
    }

    /**
     * 百分比计算
     */
    public static BigDecimal divideObjectValue(Object dividend, Object divisor) {
        BigDecimal result = new BigDecimal(0);
        // Both arguments are read through toString and Long.parseLong, so they must print as whole
        // numbers. A value such as a Double prints with a decimal point and throws
        // NumberFormatException.
        if ((divisor == null) || (dividend == null) || (Long.parseLong(divisor.toString()) == 0)) {
            return result;
        } else {
            BigDecimal dividendBig = new BigDecimal(Long.parseLong(dividend.toString()));
            BigDecimal divisorBig = new BigDecimal(Long.parseLong(divisor.toString()));
            // The quotient is rounded half up to four decimals: 2 over 3 gives 0.6667.
            result = dividendBig.divide(divisorBig, 4, BigDecimal.ROUND_HALF_UP);
        }
        return result;
    }

    /**
     * 百分比计算
     */
    public static BigDecimal divideLongValue(Long dividend, Long divisor) {
        return divideObjectValue(dividend, divisor);
    }
    /**
     * 百分比计算 返回保留两位小数元值
     */
    public static BigDecimal divideLongValueYuan(Long dividend, Long divisor) {
        BigDecimal result = new BigDecimal(0);
        if (divisor == null || dividend == null || divisor == 0) {
           return result;
        } else {
            // Dividing by 100 always ends in a finite decimal, so this unscaled divide cannot
            // throw. Only the second division is rounded, to two places: 1050 over 3 gives 10.5
            // over 3, which is 3.50.
            BigDecimal dividendBigYuan = (new BigDecimal(dividend)).divide(new BigDecimal(100));
            BigDecimal divisorBig = new BigDecimal(divisor);
            result = dividendBigYuan.divide(divisorBig,2, BigDecimal.ROUND_HALF_UP);
        }
        return result;
    }
    /**
     * 除法计算 返回保留两位小数
     */
    public static BigDecimal divideBigDecimalValue(BigDecimal dividend, BigDecimal divisor) {
        if (divisor == null || dividend == null || divisor.compareTo(BigDecimal.ZERO) == 0) {
            return BigDecimal.ZERO;
        } else {
            // A zero divisor of any scale, such as 0.00, is caught by compareTo above. The result
            // is rounded half up to two decimals.
            return dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_UP);
        }
    }

    /**
     * 百分比计算
     */
    public static Double divideDoubleValue(Double dividend, Double divisor) {
        Double result = new Double(0);
        if ((divisor == null) || (dividend == null) || (divisor.equals(result))) {
            return result;
        } else {
            // new BigDecimal(double) takes the exact binary value of each double, and only the
            // quotient is rounded, to four places.
            BigDecimal dividendDouble = new BigDecimal(dividend.doubleValue());
            BigDecimal divisorDouble = new BigDecimal(divisor.doubleValue());
            result = dividendDouble.divide(divisorDouble, 4, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
        return result;
    }
}
