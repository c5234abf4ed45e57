/*
 * Carries a string code and a message for errors from third-party interfaces, built from explicit
 * values, from an ErrorCode with an optional cause, or from a cause alone.
 */
package cn.com.talrevex.tuia.exception;

import cn.com.talrevex.tuia.constants.ErrorCode;

/**
 * 第三方接口异常的错误
 */
public class OpenException extends RuntimeException {
    private final static long serialVersionUID = 1L;
    private final String code;
    private final String message;

    public OpenException(String code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }
    /**
     * Only this class's own message field is set, not the superclass message, so getMessage reads
     * the ErrorCode description through the override.
     */
    public OpenException(ErrorCode code) {
        this.code = code.getErrorCode();
        this.message = code.getDesc();
    }

    public OpenException(ErrorCode code, Throwable cause) {
        super(cause);
        this.code = code.getErrorCode();
        this.message = code.getDesc();
    }

    public OpenException() {
        code = null;
        message = null;
    }

    public OpenException(Throwable cause) {
        super(cause);
        code = null;
        message = null;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns the stored field, so the no-argument and cause-only constructors give null even when
     * a cause exists.
     */
    @Override
    public String getMessage() {
        return message;
    }
}
