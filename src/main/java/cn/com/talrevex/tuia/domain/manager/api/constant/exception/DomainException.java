/*
 * Unchecked exception that carries a result code and message, either copied from an ErrorCode or
 * given as two strings, so callers need not declare it.
 */
package cn.com.talrevex.tuia.domain.manager.api.constant.exception;

import cn.com.talrevex.tuia.domain.manager.api.constant.ErrorCode;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * 域名异常
 */
public class DomainException extends RuntimeException {
    private final String resultCode;
    private final String resultMessage;

    public DomainException(ErrorCode code) {
        // super() leaves the Throwable message null, so getMessage() returns null and the text is
        // only in resultMessage.
        super();
        resultCode = code.getCode();
        resultMessage = code.getDesc();
    }

    public DomainException(ErrorCode code, Throwable cause) {
        super(cause);
        resultCode = code.getCode();
        resultMessage = code.getDesc();
    }

    public DomainException(String code, String desc) {
        super();
        resultCode = code;
        resultMessage = desc;
    }


    public String getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    @Override
    public String toString() {
        // Reflection prints the resultCode and resultMessage fields instead of the default class
        // name and message.
        return ToStringBuilder.reflectionToString(this);
    }
}
