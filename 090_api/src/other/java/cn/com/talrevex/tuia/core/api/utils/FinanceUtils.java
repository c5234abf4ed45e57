/*
 * Converts rates between a fixed-point long form scaled by DENOMINATOR (10^10) and BigDecimal, and
 * computes ratios and change rates. Each division helper returns zero instead of dividing when an
 * operand is zero, and all rounding is HALF_UP.
 */
package cn.com.talrevex.tuia.core.api.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FinanceUtils {
    private FinanceUtils() {
    }



    /**
     * 比率定点数的分母
     */
    public static final Long DENOMINATOR = 10000000000L;


    /**
     * Scale 10 matches the ten zeros of DENOMINATOR, so no digit is lost: 2500000000 becomes
     * 0.2500000000.
     */
    public static BigDecimal getRate(Long rate) {
        return BigDecimal.valueOf(rate).divide(BigDecimal.valueOf(DENOMINATOR), 10,
            RoundingMode.HALF_UP);
    }

    /**
     * Rounds to a whole number: 15000000000 gives 1.5, which rounds up to 2.
     */
    public static Long cashBackTransfer(Long number) {
        return BigDecimal.valueOf(number).divide(BigDecimal.valueOf(DENOMINATOR), 0,
                RoundingMode.HALF_UP).longValue();
    }

    /**
     * Inverse of getRate(Long): 0.25 gives 2500000000.
     */
    public static Long getRate(BigDecimal rate) {
        return rate.multiply(BigDecimal.valueOf(DENOMINATOR)).setScale( 0,
                RoundingMode.HALF_UP).longValue();
    }

    public static BigDecimal getRate(Long cashBack, Long totalBalance) {
        if(cashBack.equals(0L)|| totalBalance.equals(0L)) {
            return BigDecimal.valueOf(0L);
        }
        return BigDecimal.valueOf(cashBack).divide(BigDecimal.valueOf(totalBalance), 10,
            RoundingMode.HALF_UP);
    }

    /**
     * 乘法运算
     *
     * @param number
     * @param rate 返回number*rate/DENOMINATOR
     * @return
     */
    public static Long calculate(Long number, Long rate) {
        // For number 200 and rate 2500000000, getRate yields 0.25, so the result is 50.
        return BigDecimal.valueOf(number).multiply(getRate(rate)).setScale( 0,
            RoundingMode.HALF_UP).longValue();
    }

    /**
     * 变化率运算 做同比，环比使用
     * return (note1-note2)/note2
     */
    public static BigDecimal floatChangeCalculate(Long note1, Long note2) {
        if(note1==0||note2==0){
            return BigDecimal.ZERO;
        }
        // For 150 and 100 this gives 50/100 = 0.5000; a zero note1 returns zero rather than -1.
        return BigDecimal.valueOf(note1 - note2)
                .divide(BigDecimal.valueOf(note2), 4, RoundingMode.HALF_UP);
    }
    /**
     * 两数相除
     *
     */
    public static BigDecimal divide(Long number1, Long number2){
        if(number1==0||number2==0){
            return BigDecimal.ZERO;
        }
        return BigDecimal.valueOf(number1).divide(BigDecimal.valueOf(number2),4, RoundingMode.HALF_UP);
    }

    /**
     * 同上
     * @param e1
     * @param e2
     * @return
     */
    public static BigDecimal floatChangeCalculate(BigDecimal e1, BigDecimal e2) {
        // Null is also caught here, unlike the Long version.
        if(e1==null|| e2==null ||e1.signum()==0||e2.signum()==0){
            return BigDecimal.ZERO;
        }
        return e1.subtract(e2).
                divide(e2, 4, RoundingMode.HALF_UP);
    }

}
