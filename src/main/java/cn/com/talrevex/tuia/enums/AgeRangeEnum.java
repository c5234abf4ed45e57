/*
 * Fixed age bounds read through getAge: MIN 0, MID 25, MAX 100.
 */
package cn.com.talrevex.tuia.enums;

public enum AgeRangeEnum {
    MAX(100),
    MID(25),
    MIN(0),;

    private int age;

    AgeRangeEnum(int age) {
        this.age = age;
    }

    public int getAge() {
        return age;
    }
}
