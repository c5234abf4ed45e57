/*
 * Converts between integer rates scaled by DENOMINATOR (10^10) and BigDecimal fractions, and
 * applies those rates to amounts, rounding half-up.
 */
package cn.com.talrevex.tuia.core.api.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FinanceUtils {
	private FinanceUtils() {
	}

	// 倍率倍数的分母
	public static final Long DENOMINATOR = 10000000000L;

	// 将整数费率换算为小数费率（rate / DENOMINATOR，保留10位小数）
	public static BigDecimal getRate(Long rate) {
		return BigDecimal.valueOf(rate)
				.divide(BigDecimal.valueOf(DENOMINATOR), 10, RoundingMode.HALF_UP);
	}

	/**
	 * Scales an amount down by 10^10 to whole units with half-up rounding; e.g. 15000000000
	 * becomes 1.5, which rounds to 2.
	 */
	public static Long cashBackTransfer(Long amount) {
		return BigDecimal.valueOf(amount)
				.divide(BigDecimal.valueOf(DENOMINATOR), 0, RoundingMode.HALF_UP)
				.longValue();
	}

	/**
	 * Inverse of getRate(Long): 0.25 times 10^10 gives 2500000000.
	 */
	public static Long getRate(BigDecimal rate) {
		return rate.multiply(BigDecimal.valueOf(DENOMINATOR)).setScale(0, RoundingMode.HALF_UP).longValue();
	}

	public static BigDecimal getRate(Long cashBack, Long totalBalance) {
		// A zero on either side returns 0 rather than dividing, which avoids the
		// ArithmeticException a zero totalBalance would cause.
		if (cashBack.equals(0L) || totalBalance.equals(0L)) {
			return BigDecimal.valueOf(0l);
		}
		return BigDecimal.valueOf(cashBack)
				.divide(BigDecimal.valueOf(totalBalance), 10, RoundingMode.HALF_UP);
	}

	/**
	 * 按整数费率计算金额
	 * 
	 * @param number
	 *            基数
	 * @param rate
	 *            整数费率（以 DENOMINATOR 为分母）
	 * @return number 乘以费率后四舍五入的结果
	 */
	public static Long calculate(Long number, Long rate) {
		// e.g. number 200 with rate 2500000000 becomes 200 × 0.25 = 50.
		return BigDecimal.valueOf(number)
				.multiply(FinanceUtils.getRate(rate))
				.setScale(0, RoundingMode.HALF_UP).longValue();
	}

}
