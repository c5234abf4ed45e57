/*
 * Module enum with no constants, so values() is empty; the semicolon is still required before the
 * fields and constructor.
 */
package cn.com.talrevex.tuia.core.api.enums;

/**
 * 操作日志所属模块
 */
public enum OperationLogModuleEnum {
    ;

    private Integer code;

    private String name;

    OperationLogModuleEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
