package cn.com.talrevex.tuia.youtui.usercenter.api.common;

import com.alibaba.fastjson.JSON;

import java.math.BigDecimal;
import java.util.Random;

/**
 * 概率类
 */
public class Probability extends Number {
    /**
     * serial version.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Shared by all instances; java.util.Random may be used from several threads.
     */
    private static final Random random = new Random();
    /**
     * numerator.
     */
    private int numerator;
    /**
     * The denominator.
     */
    private int denominator = 100;

    /**
     * The cached hashCode.
     * Not included in serialisation.
     */
    private transient int hashCode = 0;

    /**
     * Leaves 0/100, a zero probability.
     */
    public Probability() {
    }

    public Probability(int numerator, int denominator) {
        checkArg(numerator, denominator);
        this.numerator = numerator;
        this.denominator = denominator;
    }

    public Probability(int persent) {
        this(persent, 100);
    }

    /**
     * Gets the numerator for this Probability.
     *
     * @return The value for this.numerator.
     */
    public int getNumerator() {
        return numerator;
    }

    /**
     * Sets the numerator for this Probability.
     *
     * @param numerator The value to which this.numerator should be set.
     */
    public void setNumerator(int numerator) {
        this.numerator = numerator;
    }

    /**
     * Gets the denominator for this Probability.
     *
     * @return The value for this.denominator.
     */
    public int getDenominator() {
        return denominator;
    }

    /**
     * Sets the denominator for this Probability.
     *
     * @param denominator The value to which this.denominator should be set.
     */
    public void setDenominator(int denominator) {
        this.denominator = denominator;
    }

    public static Probability getProbability(int numerator, int denominator) {
        return new Probability(numerator, denominator);
    }

    public static Probability getProbability(int percent) {
        return new Probability(percent, 100);
    }

    /**
     * A null percent counts as 0/100 rather than failing.
     */
    public static Probability getProbability(Integer percent) {
        if (percent == null) {
            return new Probability(0, 100);
        }
        return new Probability(percent, 100);
    }

    /**
     * Parses a decimal string in [0, 1] into an exact fraction. Exactly 0 and 1 return early as
     * 0/100 and 100/100. Otherwise the string is read as "0." followed by digits: "0.250" gives
     * 25/100 and "0.05" gives 5/100.
     */
    public static Probability getProbability(String value) {
        if (value == null) {
            throw new IllegalArgumentException("The string must not be null");
        }
        Double dvalue = Double.parseDouble(value.trim());
        if (dvalue < 0) {
            throw new IllegalArgumentException("Probability cannot be less than 0 ");
        } else if (dvalue > 1) {
            throw new IllegalArgumentException("Probability cannot be greater than 1 ");
        } else if (dvalue == 1) {
            return getProbability(100);
        } else if (dvalue == 0) {
            return getProbability(0);
        }
        value = value.trim();
        if (value.charAt(0) == '.') {
            value = "0" + value;
        }
        int length = value.length();
        int pl = getUselessPrefixLength(value);// prefix
        int sl = getUselessSuffixLength(value);// suffix
        int nl = length - pl - sl;// number length
        char[] nc = new char[nl];
        for (int i = 0; i < nl; i++) {
            nc[i] = value.charAt(pl++);
        }
        // One factor of ten per fraction digit, not counting the two characters of "0." or the
        // trailing zeros. "0.250" has length 5 and one trailing zero, so two factors give 100.
        int denominator = 1;
        for (int i = 0, dl = length - sl - 2; i < dl; i++) {
            denominator = denominator * 10;
        }
        return new Probability(Integer.valueOf(new String(nc)), denominator);
    }

    /**
     * Index of the first significant fraction digit. It starts past "0." and skips leading zeros,
     * so it is 3 for "0.05".
     */
    private static int getUselessPrefixLength(String value) {
        int i = 2;
        for (; i < value.length() && value.charAt(i) == '0'; i++) ;
        return i;
    }

    /**
     * Number of trailing '0' characters, so it is 1 for "0.250".
     */
    private static int getUselessSuffixLength(String value) {
        int i = value.length();
        for (; i > 0 && value.charAt(i - 1) == '0'; i--) ;
        return value.length() - i;
    }

    /**
     * After these checks 0 <= numerator <= denominator and denominator > 0, since a negative
     * denominator already fails the second check. The setters do not run these checks.
     */
    private void checkArg(int numerator, int denominator) {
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

    /**
     * Returns the integer value for this Probability.
     * The integer value is obtained by integer division of numerator
     * by denominator.
     *
     * @see java.lang.Number#intValue()
     */
    @Override
    public int intValue() {
        // Integer division, so this is 0 for every value except numerator == denominator, which
        // gives 1.
        return numerator / denominator;
    }

    /**
     * Returns the long value for this Probability.
     */
    @Override
    public long longValue() {
        return (long) numerator / denominator;
    }

    /**
     * Returns the float value for this Probability.
     */
    @Override
    public float floatValue() {
        return (float) numerator / denominator;
    }

    /**
     * Returns the double value for this Probability.
     */
    @Override
    public double doubleValue() {
        return (double) numerator / denominator;
    }

    /**
     * Returns the integer percent value for this Probability.
     *
     * @return int percent result.
     */
    public int intPercentValue() {
        // Truncates toward zero, so 1/3 gives 33.
        return (numerator * 100) / denominator;
    }

    /**
     * Returns the String value for this Probability.
     * The string value is obtained from the double value.
     *
     * @see java.lang.Double#toString(double)
     */
    public String stringValue() {
        return Double.toString(doubleValue());
    }

    public String stringValue(int scale) {
        return BigDecimal.valueOf(doubleValue()).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * Returns the String percent value for this Probability.
     * The string percent value is obtained from the double percent
     * result.
     *
     * @see java.lang.Double#toString(double)
     */
    public String stringPercentValue() {
        return Double.toString(((double) (numerator * 100)) / denominator);
    }

    public String stringPercentValue(int scale) {
        return BigDecimal.valueOf(((double) (numerator * 100)) / denominator).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * Rounded half up to two places: 1/3 gives "33.33%" and 1/8 gives "12.50%".
     */
    public String toPercentString() {
        return this.stringPercentValue(2) + "%";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else if (obj == this) {
            return true;
        } else if (!(obj instanceof Probability)) {
            return false;
        }

        Probability other = (Probability) obj;
        // Compares by cross-multiplying, so 1/2 equals 50/100.
        return other.getDenominator() * this.numerator == this.denominator * other.getNumerator();
    }

    @Override
    public int hashCode() {
        if (hashCode == 0) {
            int result = 17;
            result = 37 * result + Double.hashCode(doubleValue());
            this.hashCode = result;
        }
        return this.hashCode;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    /**
     * nextInt returns 0 to denominator-1 uniformly, so this is true with chance
     * numerator/denominator. It is never true at 0 and always true when numerator equals
     * denominator. nextInt needs a positive bound, which the constructor checks ensure.
     */
    public boolean random() {
        return random.nextInt(this.denominator) < this.numerator;
    }
}
