/*
 * Lists the error codes for domain management, each constant pairing a numeric code string with a
 * fixed message that getCode and getDesc return.
 */
package cn.com.talrevex.tuia.domain.manager.api.constant;

/**
 * 域名管理的错误码
 */
public enum ErrorCode {
    E1800001("1800001", "域名不能为空"),
    E1800005("1800005", "域名来源不正确"),
    E1800006("1800006", "域名协议不正确"),
    E1800007("1800007", "是否店铺可用不正确"),
    E1800008("1800008", "域名类型不正确"),
    E1810000("1810000", "标签不能为空"),
    E1810003("1810003", "icp备案号不能为空"),
    E1810004("1810004", "icp备案主体不能为空"),
    /**
     * New constants go above this semicolon, which ends the constant list.
     */
    ;

    private final String code;
    private final String desc;

    ErrorCode(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
