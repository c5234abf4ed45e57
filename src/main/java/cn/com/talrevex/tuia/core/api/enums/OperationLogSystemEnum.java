/*
 * Single constant ADVERT with code 1, equal to OperationLogLoginTypeEnum.ADVERT's code; code 2 has
 * no counterpart here.
 */
package cn.com.talrevex.tuia.core.api.enums;

/**
 * 操作日志来源系统, 与 OperationLogLoginTypeEnum 的 code 一致
 */
public enum OperationLogSystemEnum {
    ADVERT(1, "广告主平台");

    private Integer code;

    private String name;

    OperationLogSystemEnum(Integer code, String name) {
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
