/*
 * Holds a probability as an int numerator over an int denominator, 0/100 by default. The
 * constructors range-check the pair through checkArg. The static getProbability methods build
 * instances from percents, from fraction pairs, or from a decimal string that is turned into an
 * exact fraction. Values are then read out as Number types, as percents or as rounded decimal and
 * percent strings. Two instances are equal when their fractions are equal, not only when their
 * fields match.
 */
package cn.com.talrevex.tuia.risk.center.api.common;

import com.alibaba.fastjson.JSON;

import java.math.BigDecimal;

public class Probability extends Number {
    private static final long serialVersionUID = 1L;

    /**
     * 数据模型属性：分子
     */
    private int numerator;

    /**
     * 数据模型属性：分母
     */
    private int denominator=100;

    /**
     * 默认构造器：分子为0，分母为100
     */
    public Probability() {

    }

    /**
     * @param numerator 分子
     * @param denominator 分母
     */
    public Probability(int numerator,int denominator) {
        // The check runs before either field is set, so a rejected pair leaves no half-built
        // object. For example, (3, 2) fails as greater than 1, and (0, 0) fails on the zero
        // denominator.
        checkArg(numerator, denominator);
        this.numerator=numerator;
        this.denominator=denominator;
    }

    /**
     * 构造器：百分之*
     * @param persent 范围0-100
     */
    public Probability(int persent) {
        this(persent, 100);
    }

    /**
     * 获取分子
     * @return 分子
     */
    public int getNumerator() {
        return numerator;
    }

    /**
     * 设置分子
     */
    public void setNumerator(int numerator) {
        this.numerator = numerator;
    }

    /**
     * 获取分母
     * @return 分母
     */
    public int getDenominator() {
        return denominator;
    }

    /**
     * 设置分母
     */
    public void setDenominator(int denominator) {
        this.denominator = denominator;
    }

    public static Probability getProbability(int numerator,int denominator){
        return new Probability(numerator, denominator);
    }

    public static Probability getProbability(int percent){
        return new Probability(percent, 100);
    }
    
    /**
     * A null percent is treated as 0%, giving 0/100 rather than throwing.
     */
    public static Probability getProbability(Integer percent){
    	if(percent == null){
    		return new Probability(0, 100);
    	}else{
    		return new Probability(percent, 100);
    	}
    }
    
    /**
     * Turns a decimal such as 0.250 into an exact fraction. Exactly 0 and 1 return early as 0/100
     * and 100/100. Every other value passes the range checks only when it lies strictly between 0
     * and 1, and the digit handling below expects a leading "0." form.
     */
    public static Probability getProbability(String value) {
        if (value == null) {
            throw new IllegalArgumentException("The string must not be null");
        }
        Double dvalue = Double.parseDouble(value.trim());
        if(dvalue < 0){
            throw new IllegalArgumentException("Probability cannot be less than 0 ");
        }
        if(dvalue > 1){
            throw new IllegalArgumentException("Probability cannot be greater than 1 ");
        }
        if(dvalue.doubleValue() == 1){
        	return getProbability(100);
        }
        if(dvalue.doubleValue() == 0){
        	return getProbability(0);
        }
        value = value.trim();
        // A bare form such as .05 becomes 0.05, so the prefix scan can always skip two characters.
        if(value.charAt(0) == '.'){
            value = "0" + value;
        }
        int length = value.length();
        // Trace for 0.250: pl is 2, sl is 1, nl is 2, the digits are 25, dl is 2, giving 25/100.
        // Trace for 0.05: pl is 3, sl is 0, the digit is 5, dl is 2, giving 5/100.
        int pl = getUselessPrefixLength(value);
        int sl = getUselessSuffixLength(value);
        //纯数字的字符数 
        int nl = length - pl - sl;
        char[] nc = new char[nl];
        for(int i=0;i<nl;i++){
            nc[i] = value.charAt(pl++);
        }
        int denominator = 1;
        //数字小数点后面的字符数 
        int dl = length-sl-2;
        for(int i=0;i<dl;i++){
            denominator *= 10;
        }
        return new Probability(Integer.valueOf(new String(nc)), denominator);
    }
    /**
     * Starts at index 2 to pass over "0." and stops at the first nonzero digit, so leading zeros
     * never reach Integer.valueOf.
     */
    private static int getUselessPrefixLength(String value){
        int i = 2;
        while (i < value.length() && value.charAt(i) == '0') {
            i++;
        } 
        return i;
    }
    
    /**
     * Counts trailing zeros, which are dropped because they change neither the numerator nor the
     * denominator's needed power of ten.
     */
    private static int getUselessSuffixLength(String value){
        int i  = value.length();
        while (i > 0 && value.charAt(i-1) == '0') {
            i--;
        }
        return value.length() - i;
    }

    /**
     * 校验合法性
     */
    private void checkArg(int numerator,int denominator){
        if(numerator < 0){
            throw new IllegalArgumentException("Probability cannot be less than 0 ");
        }
        if(numerator > denominator){
            throw new IllegalArgumentException("Probability cannot be greater than 1 ");
        }
        if(denominator == 0){
            throw new IllegalArgumentException("Denominator cannot be 0 ");
        }
    }

    /**
     * 概率为1时返回1，否则返回0
     */
    @Override
    public int intValue() {
        return numerator/denominator;
    }

    /**
     * 概率为1时返回1，否则返回0
     */
    @Override
    public long longValue() {
        // The cast widens numerator before the division, which is still whole-number division, so
        // 3/4 gives 0.
        return (long)numerator/denominator;
    }

    @Override
    public float floatValue() {
        return (float)numerator/denominator;
    }

    @Override
    public double doubleValue() {
        return (double)this.numerator/this.denominator;
    }

    /**
     * 获取整数值百分比
     */
    public int intPercentValue() {
        // Multiplies by 100 before dividing and truncates, so 1/3 gives 33 and 2/3 gives 66.
        return (int)(this.numerator*100/this.denominator);
    }
    
    /**
     * 返回字符串表示（小数点表示）
     */
    public String stringValue() {
        return Double.toString(doubleValue());
    }
    
    /**
     * 返回字符串表示（小数点表示）
     */
    public String stringValue(int scale) {
    	BigDecimal value = BigDecimal.valueOf(doubleValue());
    	return value.setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }
    
    /**
     * 返回百分比小数表示
     */
    public String stringPercentValue() {
        // For 1/8 this gives 12.5; there is no rounding, so 1/3 gives the full double text.
        return Double.toString((double)(this.numerator*100)/this.denominator);
    }

    /**
     * 返回百分比小数表示
     */
    public String stringPercentValue(int scale) {
    	// Rounds half up to scale digits, so 1/3 with scale 2 gives 33.33 and 1/8 with scale 0
    	// gives 13.
    	BigDecimal value = BigDecimal.valueOf((double)(this.numerator*100)/this.denominator);
    	return value.setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 转化为百分比显示
     */
    public String toPercentString(){
    	return this.stringPercentValue(2)+"%";
    }
    
    @Override
    public boolean equals(Object obj){
        if(obj == null){
            return false;
        }
        if(obj == this){
            return true;
        }
        if(!(obj instanceof Probability)){
            return false;
        }
        Probability other = (Probability)obj;
        // Cross-multiplication makes 1/2 equal to 50/100.
        return other.getDenominator()*this.numerator ==  this.denominator*other.getNumerator();
    }
    
    @Override
    public int hashCode() {
        // Zero marks the hash as not yet computed. The value comes from doubleValue, so 1/2 and
        // 50/100 get the same hash, consistent with equals.
        if (hashCode == 0) {
            int result = 37*629 + Double.hashCode(doubleValue()); 
            hashCode = result; 
        }
        return hashCode;
    }
    
    /**
     * Transient, so Java serialization skips the cached hash and a deserialized copy starts at 0
     * again.
     */
    private transient int hashCode = 0;
    
    
    @Override
    public String toString(){
        // Renders the object as JSON text through fastjson.
        return JSON.toJSONString(this);
    }

}
