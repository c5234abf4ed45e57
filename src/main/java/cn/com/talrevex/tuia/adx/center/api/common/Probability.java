/*
 * Holds a probability as an integer fraction numerator/denominator, defaulting to 0/100, and
 * exposes it as a Number, as percent values and as formatted strings. Constructors and the static
 * getProbability factories validate through checkArg, and the String factory first turns a decimal
 * such as "0.25" into an exact fraction. A shared static Random drives random(), which returns
 * true with the stored probability. Equality compares the ratio rather than the raw fields, and
 * hashCode is derived from the double value and cached.
 */
package cn.com.talrevex.tuia.adx.center.api.common;

import com.alibaba.fastjson.JSON;

import java.math.BigDecimal;
import java.util.Random;

/**
 * 等概率类 为Number的扩展类型
 *
 */
public class Probability extends  Number {
    private static final long serialVersionUID = 1L;
    /**
     * One generator shared by every instance for random().
     */
    private static final Random random = new Random();
    /**
     * 缓存该类型的hash值
     */
    private transient int hashCode = 0;
    /**
     * 概率分子
     */
    private int numerator;
    /**
     * 概率分母
     */
    private int denominator = 100; //默认分母为100

    /**
     * 默认构造函数类型为0/100
     */
    public Probability() {

    }

    /**
     * 通过分子与分母的形式定义一个概率对象
     *
     * @param numerator 分子
     * @param denominator 分母
     */
    public Probability(int numerator, int denominator) {
        // Validates before assigning, so an instance built here has a non-negative numerator no
        // larger than a non-zero denominator.
        checkArg(numerator, denominator);
        this.numerator = numerator;
        this.denominator = denominator;
    }

    /**
     * 通过百分比的方式定义一个概率对象
     *
     * @param persent 百分比
     */
    public Probability(int persent) {
        this(persent,100);
    }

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
     * 获取一个概率对象
     *
     * @param numerator 分子
     * @param denominator 分母
     * @return
     */
    public static Probability getProbability(int numerator, int denominator) {
        return new Probability(numerator, denominator);
    }

    /**
     * 获取一个百分比对象
     *
     * @param percent 百分比值
     * @return
     */
    public static Probability getProbability(int percent) {
        return new Probability(percent, 100);
    }

    /**
     * 获取一个包装对象
     *
     * @param percent
     * @return
     */
    public static Probability getProbability(Integer percent) {
        // A null percent gives the zero probability 0/100 instead of failing.
        if(percent == null){
            return new Probability(0,100);
        }
        return new Probability(percent.intValue(),100);
    }

    /**
     * 将入参的字符串转化为概率对象
     *
     * @param value 字符串内容大于零小于一
     * @return probability
     * @throws IllegalArgumentException - if the string is null, does not contain a
     *             parsable number, or is not between 0 and 1
     */
    public static Probability getProbability(String value) {
        if (value == null) {
            throw new IllegalArgumentException("The string must not be null");
        }

        // 尝试将字符串转换成Double类型 并且验证是否在0和1之间
        Double dvalue = Double.parseDouble(value.trim());
        if (dvalue < 0) {
            throw new IllegalArgumentException("Probability cannot be less than 0 ");
        }

        if (dvalue > 1) {
            throw new IllegalArgumentException("Probability cannot be greater than 1 ");
        }

        // Exact 0 and 1 return early because the digit stripping below assumes a fraction written
        // as 0.x with at least one non-zero digit after the point; "0.0" would otherwise yield a
        // negative digit count.
        if (dvalue == 1) {
            return getProbability(100);
        }

        if (dvalue == 0) {
            return getProbability(0);
        }

        value = value.trim();
        // A leading point such as ".05" becomes "0.05", so the fixed offset of 2 used by the
        // prefix scan lands just after the point.
        if (value.charAt(0) == '.') {
            value = "0" + value;
        }
        int length = value.length();

        // 概率对象的分子计算过程中去除字符串尾部值为0的字符串
        int pl = getUselessPrefixLength(value);
        int sl = getUselessSuffixLength(value);

        int nl = length - pl - sl;
        char[] nc = new char[nl];
        for (int i = 0; i < nl; i++) {
            nc[i] = value.charAt(pl++);
        }

        int denominator = 1;
        // The digits kept after the point give the power of ten: for "0.250" that is 5 - 1 - 2 =
        // 2, so the result is 25/100, and ".05" likewise becomes 5/100.
        int dl = length - sl - 2;
        for (int i = 0; i < dl; i++) {
            denominator *= 10;
        }
        return new Probability(Integer.valueOf(new String(nc)), denominator);
    }

    /**
     * 计算去除小数点开头的0的数量
     *
     * @param value 数字字符串
     * @return
     */
    private static int getUselessPrefixLength(String value) {
        // Starts at index 2, skipping the "0." the caller guarantees, and returns the index of the
        // first non-zero digit after the point.
        int i = 2;
        for (; i < value.length(); i++) {
            if (value.charAt(i) != '0') {
                break;
            }
        }
        return i;
    }

    /**
     * 计算去除小数点后面0的数量
     *
     * @param value 数字字符串
     * @return
     */
    private static int getUselessSuffixLength(String value) {
        // Counts trailing '0' characters from the end, stopping at the first other character.
        int i = value.length();
        for (; i > 0; i--) {
            if (value.charAt(i - 1) != '0') {
                break;
            }
        }
        return (value.length() - i);
    }

    /**
     * 验证分子与分母的值
     *
     * @param numerator 分子
     * @param denominator 分母
     */
    private void checkArg(int numerator, int denominator) {
        if (numerator < 0) {
            throw new IllegalArgumentException("Probability cannot be less than 0 ");
        }

        // Checked before the zero test, so (1, 0) fails as greater than 1 while (0, 0) reaches the
        // zero-denominator error; a negative denominator with a non-negative numerator also fails
        // here.
        if (numerator > denominator) {
            throw new IllegalArgumentException("Probability cannot be greater than 1 ");
        }

        if (denominator == 0) {
            throw new IllegalArgumentException("Denominator cannot be 0 ");
        }
    }

    /**
     * 以number为基础获得返回值，向下取整
     */
    @Override
    public int intValue() {
        // Integer division truncates, so 3/4 gives 0 and 4/4 gives 1.
        return this.numerator / this.denominator;
    }

    /**
     * 以number为基础获得返回值，向下取整
     */
    @Override
    public long longValue() {

        return ((long) this.numerator) / this.denominator;
    }

    /**
     * 以number为基础获得返回值，保留浮点计算精度
     */
    @Override
    public float floatValue() {

        return ((float) this.numerator) / this.denominator;
    }

    /**
     * 以number为基础获得返回值，保留浮点计算精度
     */
    @Override
    public double doubleValue() {

        return ((double) this.numerator) / this.denominator;
    }

    /**
     * 获取整数百分比计算结果 返回值 向下取整 整数型
     *
     * @return
     */
    public int intPercentValue() {
        // Multiplies before dividing, so 1/3 yields 33 rather than 0.
        return this.numerator * 100 / this.denominator;
    }

    /**
     * 获取百分比计算结果 返回值字符串的形式
     *
     * @return
     */
    public String stringValue() {
        return Double.toString(this.doubleValue());
    }

    /**
     * 获取百分比计算结果 返回值字符串的形式 借助了BigDecimal类
     *
     * @param scale :向上舍入,四舍五入
     * @return
     */
    public String stringValue(int scale) {
        // For 1/3 and scale 2 this prints "0.33"; exact halves round away from zero.
        return BigDecimal.valueOf(this.doubleValue()).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 获取百分比计算的结果 字符串的形式 值为doubleValue的100倍 浮点型
     *
     * @return
     */
    public String stringPercentValue() {
        return Double.toString((double)(this.numerator * 100) / this.denominator);
    }

    /**
     * 获取百分比计算的结果 字符串的形式 值为doubleValue的100倍 浮点型 借助了BigDecimal类
     *
     * @param scale :向上舍入,四舍五入
     * @return
     */
    public String stringPercentValue(int scale) {
        return BigDecimal.valueOf((double)(this.numerator * 100) / this.denominator).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    public String toPercentString() {
        // Two decimals of the percent plus a percent sign, so 1/3 gives "33.33%".
        return stringPercentValue(2)+"%";
    }
    /**
     * 对象的相同性判断
     */
    @Override
    public boolean equals(Object obj) {
        if( obj == null) return false;
        if (obj == this) {
            return true;
        }
        if (obj instanceof Probability == false) {
            return false;
        }

        // Cross-multiplication makes 1/2 equal 50/100, since 2 * 50 == 1 * 100.
        Probability other = (Probability) obj;
        // 判断条件为分子乘以另外一个分母的值等于分母乘以另外一个分子
        return other.getDenominator() * this.numerator == this.denominator * other.getNumerator();
    }

    /**
     * 获取hashcode
     */
    @Override
    public int hashCode() {
        // 0 marks the cache as not yet computed. The hash is computed from the ratio's value once,
        // then reused, so 1/2 and 50/100 share it.
        int result = this.hashCode;
        if (result == 0) {
            result = 17;
            result = 37 * result + Double.hashCode(this.doubleValue());
            this.hashCode = result;
        }

        return this.hashCode;
    }

    /**
     * 返回类的参数
     */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    /**
     * 依据概率返回参数的真膺
     *
     * @return
     */
    public boolean random() {
        // nextInt(denominator) is uniform over 0 to denominator - 1, and exactly numerator of
        // those values are below numerator, so 30/100 returns true for 30 of the 100 outcomes.
        return random.nextInt(denominator) < numerator;
    }
}
