/*
 * Holds a string prefix for test slot config cache keys; the private constructor prevents
 * instances.
 */
package cn.com.talrevex.tuia.constant.rewarded;

public class Constants {

    /**
     * 测试广告位缓存
     */
    public static final String REWARDED_ACTIVITY_TEST_SLOT_CONFIG = "REWARDED_ACTIVITY_TEST_SLOT_CONFIG_";

    private Constants() {
    }

}
