/*
 * Holds a probability as an integer ratio whose denominator defaults to 100, so a bare numerator
 * reads as a percentage. The parameterised constructors and every getProbability factory end in
 * the two-argument constructor, which validates through checkArg; the String factory first turns a
 * decimal such as "0.25" into a ratio by stripping zeros. The Number, percentage and string
 * helpers, equals, hashCode and random() all derive from the same two fields.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.common;

import com.alibaba.fastjson.JSON;

import java.math.BigDecimal;
import java.util.Random;

/**
 * 概率，以 分子/分母 表示
 */
public class Probability extends Number {

    private static final long serialVersionUID = 1L;
    private static final Random random = new Random();
    private transient int hashCode = 0;

    /** 分子 */
    private int numerator;
    /** 分母 */
    private int denominator = 100;

    /**
     * 概率
     */
    public Probability() {
    }
    /**
     * 概率 n/r
     * @param numerator 分子
     * @param denominator 分母
     */
    public Probability(int numerator, int denominator) {
        this.checkArg(numerator, denominator);
        this.numerator = numerator;
        this.denominator = denominator;
    }

    /**
     * 概率 per/100
     * @param persent 百分比
     */
    public Probability(int persent) {
        // Delegating means a percentage goes through the same validation, so 150 is rejected as
        // greater than 1.
        this(persent, 100);
    }

    // Getters setters
    // ----------------------------------------------------------------------------
    /**
     * @return 分子
     */
    public int getNumerator() {
        return this.numerator;
    }

    /**
     * @param numerator 分子
     */
    public void setNumerator(int numerator) {
        this.numerator = numerator;
    }

    /**
     * @return 分母
     */
    public int getDenominator() {
        return this.denominator;
    }

    /**
     * @param denominator 分母
     */
    public void setDenominator(int denominator) {
        this.denominator = denominator;
    }

    // getInstances
    // ----------------------------------------------------------------------------
    /**
     * 获取概率
     * @param numerator 分子
     * @param denominator 分母
     * @return 概率
     */
    public static Probability getProbability(int numerator, int denominator) {
        return new Probability(numerator, denominator);
    }

    /**
     * 按百分比获取概率
     * @param percent 百分比
     * @return 概率
     */
    public static Probability getProbability(int percent) {
        return new Probability(percent, 100);
    }

    /**
     * 按百分比获取概率，百分比为 null 时按 0 处理
     * @param percent 百分比
     * @return 概率
     */
    public static Probability getProbability(Integer percent) {
        // A null percent becomes 0/100 rather than failing when unboxed.
        if (percent == null) {
            return new Probability(0, 100);
        }
        return new Probability(percent.intValue(), 100);
    }

    /**
     * 由 0 到 1 之间的小数字符串（如 "0.25"）获取概率
     * @param value 数值
     * @return 概率
     */
    public static Probability getProbability(String value) {

        if (value == null) {
            throw new IllegalArgumentException("The string must not be null");
        }

        // The range is checked on the parsed double before any text handling; exactly 1 and
        // exactly 0 return early because the digit stripping below assumes a "0." prefix followed
        // by digits.
        Double dvalue = Double.parseDouble(value.trim());
        if (dvalue < 0) {
            throw new IllegalArgumentException("Probability cannot be less than 0 ");
        }
        if (dvalue > 1) {
            throw new IllegalArgumentException("Probability cannot be greater than 1 ");
        }
        if (dvalue == 1) {
            return Probability.getProbability(100);
        }
        if (dvalue == 0) {
            return Probability.getProbability(0);
        }

        value = value.trim();
        // A leading dot gets a 0 so ".5" becomes "0.5", keeping the two-character prefix the index
        // arithmetic below relies on.
        if (value.charAt(0) == '.') {
            value = "0" + value;
        }
        int length = value.length();
        int pl = Probability.getUselessPrefixLength(value);
        int sl = Probability.getUselessSuffixLength(value);
        // For "0.050": pl is 3, sl is 1, so nl is 1 and nc holds "5"; dl is 5 - 1 - 2 = 2, so the
        // denominator is 100 and the result is 5/100.
        int nl = length - pl - sl;
        char[] nc = new char[nl];
        for (int i = 0; i < nl; i++) {
            nc[i] = value.charAt(pl++);
        }
        int denominator = 1;
        // The denominator is 10 to the number of fractional digits kept, so "0.25" and "0.2500"
        // both yield 25/100.
        int dl = length - sl - 2;
        for (int i = 0; i < dl; i++) {
            denominator *= 10;
        }
        return Probability.getProbability(Integer.valueOf(new String(nc)).intValue(), denominator);
    }

    /**
     * 获取无用的前缀长度（"0." 及其后的 0）
     * @param value 值
     * @return 无用的前缀长度
     */
    private static int getUselessPrefixLength(String value) {
        // Starts at index 2 to pass "0." and stops at the first non-zero digit, so leading
        // fractional zeros count as prefix.
        int i = 2;
        for (; i < value.length(); i++) {
            if (value.charAt(i) == '0') {
                continue;
            }
            break;
        }
        return i;
    }

    /**
     * 获取无用的后缀长度（末尾的 0）
     * @param value 值
     * @return 无用的后缀长度
     */
    private static int getUselessSuffixLength(String value) {
        // Walks back over trailing zeros; for "0.250" it returns 1.
        int i = value.length();
        for (; i > 0; i--) {
            if (value.charAt(i - 1) == '0') {
                continue;
            }
            break;
        }
        return value.length() - i;
    }

    /**
     * 检查输入是否有效。
     * @param numerator 分子
     * @param denominator 分母
     * @throws IllegalArgumentException 输入无效时
     */
    private void checkArg(int numerator, int denominator) {
        // The greater-than-1 check runs before the zero check, so 1/0 reports the greater-than-1
        // message while 0/0 reaches the zero-denominator error.
        if (numerator < 0) {
            throw new IllegalArgumentException("Probability cannot be less than 0 ");
        }
        if (numerator > denominator) {
            throw new IllegalArgumentException("Probability cannot be greater than 1 ");
        }
        if (denominator == 0) {
            throw new IllegalArgumentException("Denominator cannot be 0 ");
        }
    }

    // Number 实现
    // ------------------------------------------------
    @Override
    public int intValue() {
        // Integer division truncates, so a checked ratio gives 0 below 1 and 1 only when numerator
        // equals denominator.
        return this.numerator / this.denominator;
    }

    @Override
    public long longValue() {
        return ((long) this.numerator) / this.denominator;
    }

    @Override
    public float floatValue() {
        return ((float) this.numerator) / this.denominator;
    }

    @Override
    public double doubleValue() {
        return ((double) this.numerator) / this.denominator;
    }

    /**
     * 获取百分比数值，整数除法向下取整
     * @return 百分比数值
     */
    public int intPercentValue() {
        // Multiplying by 100 before dividing keeps the percentage: 1/3 gives 100 / 3 = 33.
        return (this.numerator * 100) / this.denominator;
    }

    /**
     * 获取概率值的字符串形式
     * @return 概率值字符串
     */
    public String stringValue() {
        return Double.toString(this.doubleValue());
    }

    /**
     * 获取概率值的字符串形式，四舍五入
     * @param scale 精确度
     * @return 概率值字符串
     */
    public String stringValue(int scale) {
        return BigDecimal.valueOf(this.doubleValue()).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 获取百分比数值的字符串形式
     * @return 百分比数值字符串
     */
    public String stringPercentValue() {
        // Returns the unrounded double; the scaled overload rounds half up, so toPercentString
        // shows 1/3 as "33.33%".
        return Double.toString(((double) (this.numerator * 100)) / ((double) this.denominator));
    }

    /**
     * 获取百分比数值的字符串形式，四舍五入
     * @param scale 精确度
     * @return 百分比数值字符串
     */
    public String stringPercentValue(int scale) {
        return BigDecimal.valueOf(((double) (this.numerator * 100)) / ((double) this.denominator)).setScale(scale, BigDecimal.ROUND_HALF_UP)
                .toString();
    }

    /**
     * 获取保留两位小数并带 "%" 的百分比字符串
     * @return 百分比字符串
     */
    public String toPercentString() {
        return this.stringPercentValue(2) + "%";
    }

    // equals and hashCode
    // ----------------------------------------------------------------------------
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Probability)) {
            return false;
        }
        Probability other = (Probability) obj;
        // Cross-multiplication compares ratios by value, so 1/2 equals 50/100 because 100 * 1 == 2
        // * 50.
        return (other.getDenominator() * this.numerator) == (this.denominator * other.getNumerator());
    }

    @Override
    public int hashCode() {
        // A cached 0 means not yet computed; being transient, the cache is 0 again after Java
        // deserialization.
        if (this.hashCode == 0) {
            // Hash the ratio's value so that values equal under equals() share a hash.
            int result = 17;
            result = 37 * result + Double.hashCode(this.doubleValue());
            this.hashCode = result;
        }
        return this.hashCode;
    }

    /**
     * 以 JSON 字符串形式表示
     * @see Object#toString()
     */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    // random number generators
    // ------------------------------------------------------------------------
    /**
     * 按该概率随机判定是否命中
     * @return 是否命中
     */
    public boolean random() {
        // nextInt(denominator) is uniform over 0 to denominator - 1, and exactly numerator of
        // those values fall below numerator, so 25/100 hits on draws 0 to 24, 0/n never hits and
        // n/n always hits.
        return Probability.random.nextInt(this.denominator) < this.numerator;
    }
}
