/*
 * Maps the two audit types to the fixed integer codes 0 and 1, which getCode returns unchanged.
 */
package cn.com.talrevex.tuia.adx.center.api.enums;

/**
 * 审核类型：免审或需审核
 */
public enum AuditTypeEnum {
    FREE_AUDIT(0),
    AUDIT(1);

    private final Integer code;

    AuditTypeEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
