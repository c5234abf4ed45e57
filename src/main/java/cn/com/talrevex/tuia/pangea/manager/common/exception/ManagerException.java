/*
 * Unchecked exception that carries an error code and a message. The constructors fill these from
 * an ErrorCode, from a bare message with a default code, from an explicit pair, or as empty
 * strings. Only the ErrorCode constructor passes text to the superclass, so getResultMessage is
 * the dependable source of text and getMessage may be null.
 */
package cn.com.talrevex.tuia.pangea.manager.common.exception;

import cn.com.talrevex.tuia.pangea.manager.common.constants.ErrorCode;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * 推广项目通用异常
 *
 */
public class ManagerException extends RuntimeException {

    private static final long serialVersionUID = 4488920747852502701L;

    /**
     * 详细错误码
     */
    private final String resultCode;

    /**
     * 错误信息
     */
    private final String resultMessage;

    public ManagerException(ErrorCode errorcode) {
        super(errorcode.getDesc());
        this.resultCode = errorcode.getCode();
        this.resultMessage = errorcode.getDesc();
    }

    /**
     * With only a message supplied, the code falls back to E0100002.
     */
    public ManagerException(String resultMessage) {
        this.resultCode = ErrorCode.E0100002.getCode();
        this.resultMessage = resultMessage;
    }

    public ManagerException(String resultCode, String resultMessage) {
        this.resultCode = resultCode;
        this.resultMessage = resultMessage;
    }

    /**
     * Both fields become empty strings rather than null, so callers can read them without null
     * checks.
     */
    public ManagerException() {
        this.resultCode = StringUtils.EMPTY;
        this.resultMessage = StringUtils.EMPTY;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    @Override
    public String toString() {
        // Reflection-based output lists resultCode and resultMessage alongside the class name.
        return ToStringBuilder.reflectionToString(this);
    }
}
