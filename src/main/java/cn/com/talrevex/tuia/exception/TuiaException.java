/*
 * Checked exception carrying a string result code and result message alongside the Throwable
 * message. Every constructor overwrites both fields, either from an ErrorCode or from the two
 * strings given.
 */
package cn.com.talrevex.tuia.exception;

import cn.com.talrevex.tuia.constants.ErrorCode;

/**
 * 推啊错误定义（受检异常），调用方须处理或声明
 */
public class TuiaException extends Exception {

    private static final long serialVersionUID = -2964873812046577063L;

    private String resultCode = "0";

    private String resultMessage = "Success";

    /**
     * @param errCode 错误码，同时作为异常信息
     */
    public TuiaException(ErrorCode errCode) {
        // errCode must be non-null, since getDesc is called on it at once. Its desc becomes both
        // getMessage and resultMessage.
        super(errCode.getDesc());
        this.resultCode = errCode.getErrorCode();
        this.resultMessage = errCode.getDesc();
    }

    /**
     * @param errCode 错误码
     * @param cause 原始异常
     */
    public TuiaException(ErrorCode errCode, Throwable cause) {
        // super(cause) makes getMessage derive from the cause rather than from errCode's
        // description, while getResultMessage still returns that description.
        super(cause);
        this.resultCode = errCode.getErrorCode();
        this.resultMessage = errCode.getDesc();
    }

    /**
     * @param resultCode 错误码
     * @param resultMessage 错误信息
     */
    public TuiaException(String resultCode, String resultMessage) {
        super(resultMessage);
        this.resultCode = resultCode;
        this.resultMessage = resultMessage;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }
}
