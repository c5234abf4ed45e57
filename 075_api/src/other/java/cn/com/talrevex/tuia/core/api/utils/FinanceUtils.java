/*
 * Static fixed-point money helpers: rates are held as longs scaled by DENOMINATOR (10^10) and
 * turned into BigDecimal fractions and back, and every conversion rounds HALF_UP.
 */
package cn.com.talrevex.tuia.core.api.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 对于资金计算的专用工具类
 */
public class FinanceUtils {
    private FinanceUtils() {
    }

    /** 分母，资金的基本单位为分,但是计算使用的单位为亿分之一分 **/
    public static final Long DENOMINATOR = 100000000L * 100;


    /**
     * 根据普通费率计算资金使用的费率
     */
    public static BigDecimal getRate(Long rate) {
        // Example: 500000000 becomes 0.0500000000; ten decimals is all the precision this scale
        // can hold.
        return BigDecimal.valueOf(rate).divide(BigDecimal.valueOf(DENOMINATOR), 10, RoundingMode.HALF_UP);
    }

    /**
     * 将金额除以分母，四舍五入取整
     */
    public static Long cashBackTransfer(Long amount) {
        // Example: 15000000000 gives 1.5, which rounds up to 2.
        return BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(DENOMINATOR), 0, RoundingMode.HALF_UP).longValue();
    }

    /**
     * 根据费率计算百分比值
     */
    public static Long getRate(BigDecimal rate) {
        // Reverses getRate(Long): 0.05 gives 500000000.
        return rate.multiply(BigDecimal.valueOf(DENOMINATOR)).setScale(0, RoundingMode.HALF_UP).longValue();
    }

    /**
     * 计算费率
     */
    public static BigDecimal getRate(Long cashBack, Long totalBalance) {
        if (cashBack.equals(0L) || totalBalance.equals(0L)) {
            return BigDecimal.valueOf(0);
        }
        return BigDecimal.valueOf(cashBack).divide(BigDecimal.valueOf(totalBalance), 10, RoundingMode.HALF_UP);
    }

    /**
     * 资金普通计算
     */
    public static Long calculate(Long number, Long rate) {
        // Example: calculate(1000, 500000000) is 1000 × 0.05 = 50.
        return BigDecimal.valueOf(number).multiply(getRate(rate)).setScale(0, RoundingMode.HALF_UP).longValue();
    }

    /**
     * 计算涨幅
     */
    public static BigDecimal floatChangeCalculate(Long dividend, Long divisor) {
        // A zero dividend also returns 0 here, not -1.
        if (dividend == 0 || divisor == 0) {
            return BigDecimal.ZERO;
        }
        // Example: (150, 100) gives 50 / 100 = 0.50.
        return BigDecimal.valueOf(dividend - divisor).divide(BigDecimal.valueOf(divisor),2, RoundingMode.HALF_UP);
    }

}
