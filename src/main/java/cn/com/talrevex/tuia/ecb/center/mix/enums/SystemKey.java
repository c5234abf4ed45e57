/*
 * Gathers string key constants; each value equals its field name except SEEK_CONFIG_CONFIG.
 */
package cn.com.talrevex.tuia.ecb.center.mix.enums;

public class SystemKey {
    public static String LOTTERY_CONFIG = "LOTTERY_CONFIG";
    public static String CAL_SIGN_CONFIG = "CAL_SIGN_CONFIG";

    //账户系统测试广告位
    public static String FINANCE_TEST_SLOT_IDS = "FINANCE_TEST_SLOT_IDS";
    //播放完视频展示商品拉新
    public static String VIDEO_SALE_CASH="VIDEO_SALE_CASH";

    public static String SALE_ITEM_CONFIG="SALE_ITEM_CONFIG";
    //福袋相关配置
    public static String FV_CONFIG = "FV_CONFIG";

    public static String SEEK_CONFIG = "SEEK_CONFIG";
    /**
     * The value is SEEK_CONFIG_GIFT, so any lookup through this field uses that key, not one
     * spelled like the field name.
     */
    public static String SEEK_CONFIG_CONFIG = "SEEK_CONFIG_GIFT";
}
