/*
 * No constants are declared, so values() is empty and no code maps to any state.
 */
package cn.com.talrevex.tuia.core.api.enums;

/**
 * 资质审核状态
 */
public enum QualificationCheckEnum {
    ;

    private Integer code;

    private String desc;

    QualificationCheckEnum(Integer code, String desc) {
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
