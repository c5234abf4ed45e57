/*
 * Maps the test-activity kind of a plan to the Integer code 1; there is no lookup from code back
 * to constant.
 */
package cn.com.talrevex.tuia.pangea.center.api.constant;

/**
 * 计划下活动的类型
 */
public enum PlanActivityTypeEnum {

    TEST(1); // 测试活动

    private Integer code;

    PlanActivityTypeEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
