/*
 * Holds configuration key names as public static strings, and each field's value is identical to
 * the field's own name.
 */
package cn.com.talrevex.tuia.ecb.center.mix.enums;

public class SystemKey {
    public static String LOTTERY_CONFIG = "LOTTERY_CONFIG";
    public static String CAL_SIGN_CONFIG = "CAL_SIGN_CONFIG";
    public static String FINANCE_TEST_SLOT_IDS = "FINANCE_TEST_SLOT_IDS";
    public static String VIDEO_SALE_CASH = "VIDEO_SALE_CASH";
    public static String SALE_ITEM_CONFIG = "SALE_ITEM_CONFIG";
    public static String FV_CONFIG = "FV_CONFIG";
}
