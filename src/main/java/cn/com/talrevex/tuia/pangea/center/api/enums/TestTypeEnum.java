/*
 * Integer codes for each kind of test. The codes are not contiguous (0–3, then 11 and 21), so they
 * cannot be used as array indexes.
 */
package cn.com.talrevex.tuia.pangea.center.api.enums;

/**
 * 测试类型，0：活动ABTest，1：浮标，2：下拉，3：返回拦截，11：响应式插件，21：弹层
 */
public enum TestTypeEnum {

    ACTIVITY_TEST(0), // 活动ABTest
    BUOY_TEST(1), // 浮标
    PULL_TEST(2), // 下拉
    BACK_TEST(3), // 返回拦截
    RESPONSIVE_PLUGIN_TEST(11), // 响应式插件
    LAYER_TEST(21); // 弹层

    private Integer testType;

    TestTypeEnum(Integer testType) {
        this.testType = testType;
    }

    public Integer getTestType() {
        return testType;
    }

    /**
     * 未知的测试类型返回 null
     */
    public static TestTypeEnum getEnumByTestType(Integer testType) {
        // Linear scan over values(). It calls equals on the constant's own non-null code, so a
        // null argument matches nothing and returns null. Integer equals compares values, so 21
        // finds LAYER_TEST, while 4 returns null.
        for (TestTypeEnum testTypeEnum : values()) {
            if (testTypeEnum.testType.equals(testType)) {
                return testTypeEnum;
            }
        }
        return null;
    }
}
