/*
 * Checks whether a string is a positive integer written without leading zeros.
 */
package cn.com.talrevex.tuia.adx.center.api.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberUtils {

    /**
     * The whole string must match: "120" passes, while "0", "012", "" and "-5" fail.
     */
    private static final Pattern PURE_DIGIT_PATTERN = Pattern.compile("[1-9]\\d*");

    private NumberUtils(){}

    /**
     * 判断字符串是否为纯数字，不包含0开头的数字
     */
    public static boolean isPureDigit(String str) {
        Matcher matcher = PURE_DIGIT_PATTERN.matcher(str);
        return matcher.matches();
    }
}
