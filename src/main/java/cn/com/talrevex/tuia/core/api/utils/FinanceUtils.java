/*
 * Fixed-point money and rate arithmetic: rates are stored as Long values scaled by 10^10 and
 * converted to and from BigDecimal, and ratios and growth are computed with half-up rounding,
 * returning zero when an operand is zero.
 */
package cn.com.talrevex.tuia.core.api.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FinanceUtils {
    /**
     * Private so the class is used only through its static methods.
     */
    private FinanceUtils() {

    }

    public static final Long DENOMINATOR = 10000000000L;

    /**
     * 获取rate（提成系数、折扣等费率）
     * @param rate
     * @return
     */
    public static BigDecimal getRate(Long rate) {
        // Example: 1500000000 gives 0.1500000000, at ten decimal places.
        return BigDecimal.valueOf(rate).divide(BigDecimal.valueOf(DENOMINATOR), 10 , BigDecimal.ROUND_HALF_UP);
    }

    /**
     * web页面点击返现比例，需要转换成Long
     * @param cashback
     * @return
     */
    public static Long cashBackTransfer(Long cashback) {
        // Rounds to a whole number: 25000000000 gives 2.5, which rounds up to 3.
        return BigDecimal.valueOf(cashback).divide(BigDecimal.valueOf(DENOMINATOR), 0, BigDecimal.ROUND_HALF_UP).longValue();
    }

    /**
     * 将费率保存到数据库中
     * @param rate
     * @return
     */
    public static Long getRate(BigDecimal rate) {
        // Inverse of getRate(Long): 0.15 becomes 1500000000; digits beyond ten places are rounded
        // away.
        return rate.multiply(BigDecimal.valueOf(DENOMINATOR)).setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
    }

    /**
     * 通过两个Long类型的钱算出费率
     * @param cashBack
     * @param totalBalance
     * @return
     */
    public static BigDecimal getRate(Long cashBack, Long totalBalance) {
        // Either zero gives 0 at scale 0, skipping division by zero; otherwise 30 of 200 gives
        // 0.1500000000.
        if(cashBack.equals(0L) || totalBalance.equals(0L)) {
            return BigDecimal.valueOf(0L);
        }
        return BigDecimal.valueOf(cashBack).divide(BigDecimal.valueOf(totalBalance), 10 , BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 通过费用（Long）和费率（Long）计算最终值（Long）
     * @param number
     * @param rate
     * @return
     */
    public static Long calculate(Long number, Long rate) {
        // 1000 at rate 1500000000 gives 150.0000000000, rounded to 150.
        return BigDecimal.valueOf(number).multiply(getRate(rate)).setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
    }

    /**
     * 涨幅计算
     * @param dividend
     * @param divisor
     * @return
     */
    public static BigDecimal floatChangeCalculate(Long dividend, Long divisor) {
        // A zero dividend also returns zero, not -1.
        if(dividend != 0 && divisor != 0) {
            // Example: 120 against 100 gives 0.2000.
            return BigDecimal.valueOf(dividend - divisor).divide(BigDecimal.valueOf(divisor), 4 , BigDecimal.ROUND_HALF_UP);
        }
        return BigDecimal.ZERO;
    }

    /**
     * 比率计算
     * @param dividend
     * @param divisor
     * @return
     */
    public static BigDecimal divide(Long dividend, Long divisor) {
        if(dividend != 0 && divisor != 0) {
            return BigDecimal.valueOf(dividend).divide(BigDecimal.valueOf(divisor), 4 , BigDecimal.ROUND_HALF_UP);
        }
        return BigDecimal.ZERO;
    }

    /**
     * Whole-number ratio: 7 and 2 give 3.5, rounded to 4.
     */
    public static Long divideLong(Long dividend, Long divisor) {
        if(dividend != 0 && divisor != 0) {
            return BigDecimal.valueOf(dividend).divide(BigDecimal.valueOf(divisor), 0 , BigDecimal.ROUND_HALF_UP).longValue();
        }
        return 0L;
    }

    /**
     * @description: 涨幅计算
     * @param: [dividend, divisor]
     * @return: java.math.BigDecimal
     */
    public static BigDecimal floatChangeCalculate(BigDecimal dividend,BigDecimal divisor){
        if (dividend==null||divisor==null) {
            return BigDecimal.ZERO;
        }
        // compareTo treats 0.00 as zero, which equals() would not.
        if (dividend.compareTo(BigDecimal.ZERO) == 0 || divisor.compareTo(BigDecimal.ZERO) == 0){
            return BigDecimal.ZERO;
        }
        return dividend.subtract(divisor).divide(divisor,4,BigDecimal.ROUND_HALF_UP);
    }

}
