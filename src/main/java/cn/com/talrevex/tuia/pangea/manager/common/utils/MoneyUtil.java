/*
 * Converts yuan amounts given as decimal strings into whole cents or thousandths with BigDecimal,
 * and formats cents back into a two-decimal yuan string.
 */
package cn.com.talrevex.tuia.pangea.manager.common.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * @description:钱转换工具
 */

public class MoneyUtil {

    private MoneyUtil mu;
    public static final String HUNDREDS="100";
    public static final String THOUSAND="1000";

    public MoneyUtil getMoneyUtil(){

        if (mu==null){
            mu=new MoneyUtil();
        }

        return mu;
    }

    /**
     * 元转分 * 100
     */
    public static Long convertToCent(String money) {
        // longValue drops any fraction left after scaling, so "1.234" gives 123.4 and then 123. A
        // non-numeric string throws NumberFormatException.
        return new BigDecimal(HUNDREDS).multiply(new BigDecimal(money)).longValue();
    }
    /**
     * 元转厘 * 1000
     */
    public static Long convertToLi(String money) {
        // "1.2345" gives 1234.5, which is truncated to 1234.
        return new BigDecimal(THOUSAND).multiply(new BigDecimal(money)).longValue();
    }



    /**
     * 分转元 保留两位小数
     */
    public static String formaterMoneyToKeep2Point(Long money){
        // Dividing a whole number by 100 always terminates, so divide needs no rounding mode. For
        // example 12345 becomes 123.45 and then "123.45". A null argument fails on unboxing.
        return new DecimalFormat("0.00").format(new BigDecimal(money).divide(new BigDecimal(HUNDREDS)).doubleValue());
    }
}
