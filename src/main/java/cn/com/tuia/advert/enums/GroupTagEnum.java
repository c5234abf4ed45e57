/*
 * Group tag codes of a shunt group: 0 for control and 1 for test.
 */
package cn.com.tuia.advert.enums;

/**
 * Group tags of a flow shunt group.
 */
public enum GroupTagEnum {
    CONTROL(0),
    TEST(1);

    private final Integer code;

    GroupTagEnum(Integer code) {
        this.code = code;
    }

    /** Only the test group opens the test. */
    public static boolean openTest(Integer groupTag) {
        // Both null and 0 give false.
        return TEST.code.equals(groupTag);
    }
}
