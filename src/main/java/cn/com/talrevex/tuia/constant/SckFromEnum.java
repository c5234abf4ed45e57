package cn.com.talrevex.tuia.constant;

public enum SckFromEnum {
    SCK_FROM_ALGO(1, "算法"), // 算法
    SCK_FROM_ALGO_API(2, "API算法2.0"), // API算法
    SCK_FROM_DEMOTION(3, "算法降级"), // 自动降级
    SCK_FROM_ALGO_API_TWOHALF(4, "API算法2.5"), // API算法2.5
    SCK_FROM_ALGO_FEATURE_ONE(5, "DPA实验组算法1.0"), // 特征平台一期 DPA 实验组
    SCK_FROM_ALGO_CONTRAST(6, "DPA对照组算法2.5"), // 特征平台一期 DPA 对照组
    SCK_FROM_ALGO_FEATURE_ONE_HALF(7, "DPA实验组算法1.5"), // 特征平台一期 DPA 优化增强
    SCK_FROM_CDN_ALGO_API(8, "CDN API算法2.0"), // CDN API算法
    /**
     * Manual configuration has value 0 but is declared last, so ordinal() does not equal value;
     * always use getValue().
     */
    SCK_FROM_ADMIN(0, "手动配置"); // 手动配置

    private Integer value;
    private String message;


    SckFromEnum(Integer value, String message) {
        this.value = value;
        this.message = message;
    }

    public Integer getValue() {
        return value;
    }

    public String getMessage() {
        return message;
    }
}
