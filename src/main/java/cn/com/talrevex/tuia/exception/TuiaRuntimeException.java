/*
 * Unchecked exception that carries a result code and message for callers. The no-argument
 * constructor leaves them at "0" and "Success", and both other constructors copy them from an
 * ErrorCode. The setters can overwrite the code and message later without touching the stored
 * ErrorCode.
 */
package cn.com.talrevex.tuia.exception;

import cn.com.talrevex.tuia.constants.ErrorCode;

/**
 * 推啊错误定义
 *
 */
public class TuiaRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 4488920747852502701L;
    
    private String resultCode = "0";

    private String resultMessage = "Success";
    
    /**
     * Stays null when the no-argument constructor is used.
     */
    private ErrorCode errorCode;
    
    public TuiaRuntimeException() {
    }
    
    /**
     * @param errCode 错误码，同时作为异常信息
     */
    public TuiaRuntimeException(ErrorCode errCode) {
        // The error description doubles as the exception message; a null errCode throws
        // NullPointerException here.
        super(errCode.getDesc());
        this.errorCode = errCode;
        this.resultCode = errCode.getErrorCode();
        this.resultMessage = errCode.getDesc();
    }
    
    /**
     * @param errCode 错误码
     * @param cause 原始异常
     */
    public TuiaRuntimeException(ErrorCode errCode, Throwable cause) {
        // The exception message comes from the cause here, so getMessage can differ from
        // getResultMessage.
        super(cause);
        this.errorCode = errCode;
        this.resultCode = errCode.getErrorCode();
        this.resultMessage = errCode.getDesc();
    }
    
    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }
    
    
}
