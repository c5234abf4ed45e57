/*
 * Carries two column values as strings, a numeric result and a flag; divideCal divides two doubles
 * through BigDecimal, stores the quotient in calResult as well as returning it, and gives 0 when
 * the divisor is zero.
 */
package cn.com.talrevex.tuia.risk.engine.api.rsp.ov;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 两列计算
 */
public class CalculationColumn {

    /**
     * Defaults to false; read and written only through getCal and setCal.
     */
    private boolean isCal=false;

    /**
     * 第一列
     */
    private String calValue1;

    /**
     * 第二列
     */
    private String calValue2;

    /**
     * 计算结果
     */
    private double calResult;



    public double divideCal(double cal1,double cal2){
        BigDecimal calValue1 = BigDecimal.valueOf(cal1);
        BigDecimal calValue2 = BigDecimal.valueOf(cal2);
        // compareTo ignores scale, so the 0.0 built by valueOf still matches ZERO, where equals
        // would not.
        if(calValue2.compareTo(BigDecimal.ZERO) == 0){
            calResult = 0D;
            return 0D;
        }
        // Four decimals, half-up: 2 / 3 gives 0.6667.
        calResult = calValue1.divide(calValue2, 4, RoundingMode.HALF_UP).doubleValue();
        return calResult;
    }

    public String getCalValue1() {
        return calValue1;
    }

    public void setCalValue1(String calValue1) {
        this.calValue1 = calValue1;
    }

    public String getCalValue2() {
        return calValue2;
    }

    public void setCalValue2(String calValue2) {
        this.calValue2 = calValue2;
    }

    public double getCalResult() {
        return calResult;
    }

    public void setCalResult(double calResult) {
        this.calResult = calResult;
    }

    public boolean getCal() {
        return isCal;
    }

    public void setCal(boolean cal) {
        isCal = cal;
    }
}
