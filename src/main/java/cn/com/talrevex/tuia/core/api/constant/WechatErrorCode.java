/*
 * Enumerates error codes, each paired with a description. Each constant stores both strings when
 * it is constructed and exposes them only through read-only getters, so the pairing cannot change
 * at runtime.
 */
package cn.com.talrevex.tuia.core.api.constant;

/**
 * 微信接口错误码, 每个错误码带一段中文描述
 */
public enum WechatErrorCode {
    ;

    private String errorCode;

    private String desc;

    WechatErrorCode(String errorCode, String desc) {
        this.errorCode = errorCode;
        this.desc = desc;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getDesc() {
        return desc;
    }
}
