/*
 * Holds a fraction as two ints, with the denominator defaulting to 100, and turns it into a
 * truncated whole percent.
 */
package cn.com.talrevex.tuia.activity.center.api.common;

import java.io.Serializable;

/**
 * 概率，分子/分母，分母默认为100
 */
public class Probability implements Serializable {

    private static final long serialVersionUID = 1L;

    private int numerator;

    private int denominator = 100;

    public int getNumerator() {
        return numerator;
    }

    public void setNumerator(int numerator) {
        this.numerator = numerator;
    }

    public int getDenominator() {
        return denominator;
    }

    public void setDenominator(int denominator) {
        this.denominator = denominator;
    }

    /**
     * 整数百分比，截断小数，例如 1/3 为 33
     */
    public int intPercentValue() {
        // A zero denominator makes this division throw ArithmeticException, and numerator * 100 is
        // computed in int, so it overflows for very large numerators.
        return this.numerator * 100 / this.denominator;
    }
}
