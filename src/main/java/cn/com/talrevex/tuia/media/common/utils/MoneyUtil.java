/*
 * Converts money amounts between decimal unit strings and whole cents, using the shared factor of
 * 100.
 */
package cn.com.talrevex.tuia.media.common.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class MoneyUtil {
    public static final String HUNDREDS = "100";
    private MoneyUtil mu;

    public MoneyUtil getMoneyUtil() {
        if (mu == null)
            mu = new MoneyUtil();
        return mu;
    }

    /**
     * longValue drops fractional cents toward zero, so "12.345" gives 1234.
     */
    public static Long convertToCent(String money) {
        return new BigDecimal(HUNDREDS).multiply(new BigDecimal(money)).longValue();
    }

    public static String formaterMoneyToKeep2Point(Long money) {
        DecimalFormat df = new DecimalFormat("0.00");
        BigDecimal num = new BigDecimal(money.longValue());
        BigDecimal hundreds = new BigDecimal(HUNDREDS);
        // Dividing by 100 always terminates, so no rounding mode is needed; 12345 becomes 123.45,
        // formatted as "123.45".
        double yunNum = num.divide(hundreds).doubleValue();
        String result = df.format(yunNum);
        return result;
    }
}
