/*
 * Unchecked counterpart of the checked risk exception, holding the same result code and message so
 * it can pass through methods without a throws clause.
 */
package cn.com.talrevex.tuia.risk.center.common.exception;

import cn.com.talrevex.tuia.risk.center.api.constant.ErrorCode;

public class RuntimeRiskException extends RuntimeException {

    private static final long serialVersionUID = -4028862826058155457L;

    private final String resultCode;

    private final String resultMessage;

    public RuntimeRiskException(ErrorCode code) {
        super(code.getDesc());
        this.resultCode = code.getErrorCode();
        this.resultMessage = code.getDesc();
    }

    /**
     * No super call here, so getMessage() is null; read the text through getResultMessage instead.
     */
    public RuntimeRiskException(String code, String desc) {
        this.resultCode = code;
        this.resultMessage = desc;
    }

    /**
     * super(cause) sets getMessage() to the cause's toString rather than the ErrorCode
     * description.
     */
    public RuntimeRiskException(ErrorCode code, Throwable cause) {
        super(cause);
        this.resultCode = code.getErrorCode();
        this.resultMessage = code.getDesc();
    }

    public String getResultCode() {
        return resultCode;
    }

    /**
     * Returns "code:message", e.g. "E2" and "timeout" give "E2:timeout".
     */
    public String getResultMessage() {
        return resultCode + ":" + resultMessage;
    }

}
