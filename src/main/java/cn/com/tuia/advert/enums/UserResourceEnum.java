/*
 * User attribute codes an orientation can target: 1 for sex and 2 for work state. Unlike most
 * enums here, the code is a primitive int.
 */
package cn.com.tuia.advert.enums;

/**
 * User attributes an orientation can target.
 */
public enum UserResourceEnum {
    SEX(1, "性别"),
    WORK_STATE(2, "工作状态");

    private final int code;
    private final String desc;

    UserResourceEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
