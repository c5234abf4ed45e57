/*
 * Checked exception that carries a result code and message, taken from an ErrorCode or from two
 * raw strings, and can wrap a cause.
 */
package cn.com.talrevex.tuia.risk.center.common.exception;

import cn.com.talrevex.tuia.risk.center.api.constant.ErrorCode;

public class RiskCenterException extends Exception {

    private static final long serialVersionUID = 1L;

    private final String resultCode;

    private final String resultMessage;

    public RiskCenterException(ErrorCode code) {
        super(code.getDesc());
        this.resultCode = code.getErrorCode();
        this.resultMessage = code.getDesc();
    }

    /**
     * This constructor leaves the Throwable message null, so getMessage() returns null and only
     * getResultMessage shows desc.
     */
    public RiskCenterException(String code, String desc) {
        this.resultCode = code;
        this.resultMessage = desc;
    }

    /**
     * Here super(cause) makes getMessage() the cause's toString, not the ErrorCode description.
     */
    public RiskCenterException(ErrorCode code, Throwable cause) {
        super(cause);
        this.resultCode = code.getErrorCode();
        this.resultMessage = code.getDesc();
    }

    public String getResultCode() {
        return resultCode;
    }

    /**
     * Joins code and message with a colon: code "E1" and message "bad" give "E1:bad".
     */
    public String getResultMessage() {
        return resultCode + ":" + resultMessage;
    }

}
