/*
 * Declares no constants, so values() is empty and the code-and-description constructor is never
 * run.
 */
package cn.com.talrevex.tuia.core.api.enums;

/**
 * 人群包与定向配置关联的来源
 */
public enum OrientPeoplePkgSourceEnum {
    ;

    private Integer code;

    private String desc;

    OrientPeoplePkgSourceEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
