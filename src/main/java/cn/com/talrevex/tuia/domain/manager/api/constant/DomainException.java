/*
 * Unchecked exception that carries a result code and message for a failed domain operation. The
 * pair comes either from an ErrorCode's code and description, optionally wrapping a cause, or from
 * two plain strings given directly.
 */
package cn.com.talrevex.tuia.domain.manager.api.constant;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class DomainException extends RuntimeException {

    private final String resultCode;

    private final String resultMessage;

    public DomainException(ErrorCode code) {
        resultCode = code.getCode();
        resultMessage = code.getDesc();
    }

    public DomainException(ErrorCode code, Throwable cause) {
        super(cause);
        resultCode = code.getCode();
        resultMessage = code.getDesc();
    }

    public DomainException(String code, String desc) {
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
        // The reflection-based output lists this object's fields, so resultCode and resultMessage
        // appear even though neither is passed to the superclass constructor.
        return ToStringBuilder.reflectionToString(this);
    }
}
