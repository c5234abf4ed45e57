/*
 * One recommendation type, NEW_APP_TEST with type 1, exposed through getType and getDesc; no
 * reverse lookup is defined.
 */
package cn.com.talrevex.tuia.core.api.enums;

/**
 * 推荐目标媒体的推荐类型
 */
public enum TargetRecommendEnum {
    NEW_APP_TEST(1, "新媒体测试");

    private Integer type;

    private String desc;

    TargetRecommendEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
