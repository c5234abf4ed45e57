/*
 * Holds static format checks, with the coupon pattern compiled once and reused.
 */
package cn.com.talrevex.tuia.core.biz.util;

import java.util.regex.Pattern;

/**
 * Format checks of values read from uploaded files.
 */
public class ValidateTool {

    private static final Pattern COUPON_CODE = Pattern.compile("[A-Za-z0-9]+");

    private ValidateTool() {
    }

    /**
     * A coupon code (or its password) is one or more letters and digits, nothing else.
     */
    public static boolean validateCouponCode(String code) {
        // matches needs the whole string to fit the pattern, so "AB12" passes, "AB-12" and ""
        // fail, and null gives false.
        return code != null && COUPON_CODE.matcher(code).matches();
    }
}
