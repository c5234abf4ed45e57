/*
 * Converts between longs scaled by 10^10 and BigDecimal rates, and computes ratios and relative
 * changes. getRate(Long) decodes a stored rate, getRate(BigDecimal) encodes it back, and calculate
 * applies a stored rate to an amount.
 */
package cn.com.talrevex.tuia.core.api.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金融相关的计算工具类
 */
public class FinanceUtils {
    private FinanceUtils(){}

    /**
     * Scale factor 10^10: a stored 1500000000 means a rate of 0.15.
     */
    public static final Long DENOMINATOR = 10000000000L;
    /**
     * 将long转换成一个四舍五入的10位小数
     * @param rate
     * @return
     */
    public static BigDecimal getRate(Long rate) {
        return BigDecimal.valueOf(rate.longValue()).divide(BigDecimal.valueOf(DENOMINATOR.longValue()), 10, RoundingMode.HALF_UP);
    }

    /**
     * 将一个long值转成1块等于多少常用货币
     * @param amount
     * @return
     */
    public static Long cashBackTransfer(Long amount) {
        // Rounds to a whole number, so 15000000000 gives 1.5, then 2.
        return BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(DENOMINATOR), 0, RoundingMode.HALF_UP).longValue();
    }

    /**
     * 将BigDecimal的小数还原成long
     * @param rate
     * @return
     */
    public static Long getRate(BigDecimal rate) {
        return rate.multiply(BigDecimal.valueOf(DENOMINATOR.longValue())).setScale(0, RoundingMode.HALF_UP).longValue();
    }


    /**
     * 将金额转换成除以交易金额的比例
     * @param cashBack
     * @return
     */
    public static BigDecimal getRate(Long cashBack, Long totalBalance) {
        // Either value zero returns 0 rather than dividing by zero.
        if (cashBack.equals(0L) || totalBalance.equals(0L)){
            return BigDecimal.valueOf(0L);
        }
        return BigDecimal.valueOf(cashBack).divide(BigDecimal.valueOf(totalBalance), 10, RoundingMode.HALF_UP);
    }

    /**
     * 计算金额*rate(默认保留10位小数)
     * @param number
     * @param rate
     * @return
     */
    public static Long calculate(Long number, Long rate) {
        // Number 200 with rate 1500000000 gives 200 × 0.15 = 30.
        return (BigDecimal.valueOf(number).multiply(getRate(rate))).setScale(0, RoundingMode.HALF_UP).longValue();
    }
    public static BigDecimal floatChangeCalculate(Long dividend,Long divisor){
        if(dividend == 0 || divisor == 0){
            return BigDecimal.ZERO;
        }
        // Relative change to four places: 120 and 100 give 0.2000.
        return BigDecimal.valueOf(dividend-divisor).divide(BigDecimal.valueOf(divisor),4,RoundingMode.HALF_UP);
    }

	public static BigDecimal floatChangeCalculate(BigDecimal dividend, BigDecimal divisor) {
		// compareTo counts 0.00 as zero, which equals would not; null inputs also yield zero.
		if (dividend == null || divisor == null 
				|| dividend.compareTo(BigDecimal.ZERO) == 0 || divisor.compareTo(BigDecimal.ZERO) == 0) {
			return BigDecimal.ZERO;
		}
		return dividend.subtract(divisor).divide(divisor, 4, RoundingMode.HALF_UP);
	}
}
