/*
 * Checked exception carrying a result code and a result message, built from an ErrorCode with or
 * without a cause, or from a raw code and message pair.
 */
package cn.com.talrevex.tuia.media.common.exception;

import cn.com.talrevex.tuia.media.common.constants.ErrorCode;

/**
 * 媒体通用异常: carries the error code and message that the web layer returns to the caller.
 */
public class TuiaMediaException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * 详细错误码
     */
    private final String resultCode;

    /**
     * 错误信息
     */
    private final String resultMessage;

    public TuiaMediaException(ErrorCode errorCode) {
        // The ErrorCode description serves as both the exception message and resultMessage, so
        // getMessage and getResultMessage return the same text.
        super(errorCode.getDesc());
        this.resultCode = errorCode.getErrorCode();
        this.resultMessage = errorCode.getDesc();
    }

    public TuiaMediaException(ErrorCode errorCode, Throwable cause) {
        // Same as the constructor above, but keeps the underlying exception as the cause so its
        // stack trace survives wrapping.
        super(errorCode.getDesc(), cause);
        this.resultCode = errorCode.getErrorCode();
        this.resultMessage = errorCode.getDesc();
    }

    /**
     * Accepts any code string, not only one taken from an ErrorCode; the message also becomes the
     * exception message.
     */
    public TuiaMediaException(String resultCode, String resultMessage) {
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
