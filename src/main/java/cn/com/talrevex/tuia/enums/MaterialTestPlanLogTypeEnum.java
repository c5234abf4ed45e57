/*
 * Four material kinds, coded 1 to 4, each with a Chinese label. Codes 1 and 2 are the test-plan
 * variants of the kinds coded 3 and 4.
 */
package cn.com.talrevex.tuia.enums;

/**
 * <p>Desc: 素材测试计划日志里的素材类型</p>
 */
public enum MaterialTestPlanLogTypeEnum {
    TEST_NEW_MATERIAL(1, "测试计划中的新素材"),
    TEST_OLD_MATERIAL(2, "测试计划中的老素材"),
    NEW_MATERIAL(3, "新素材"),
    OLD_MATERIAL(4, "老素材");

    private Integer code;
    private String desc;

    MaterialTestPlanLogTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * The code as the log writes it
     */
    public String toLogString() {
        // Gives the Integer code as decimal text, so NEW_MATERIAL yields "3".
        return String.valueOf(code);
    }
}
