/*
 * Defines a single constant, UNKNOW, whose only state is a description string that getDesc
 * returns.
 */
package cn.com.talrevex.tuia.core.biz.enums;

/**
 * Description: 用简单的枚举来解决参数说明
 */
public enum ConstantEnum {
    UNKNOW("未知");

    private String desc;

    private ConstantEnum(String desc) {
        this.desc=desc;
    }

    public String getDesc() {
        return desc;
    }
}
