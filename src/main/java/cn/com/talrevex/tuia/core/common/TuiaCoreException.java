/*
 * Business exception pairing an error code with a message. The ErrorCode constructors copy its
 * code and description. The two-string constructor leaves the superclass message null, so
 * getMessage() returns null while getResultMessage() holds the text. The cause constructor derives
 * getMessage() from the cause instead.
 */
package cn.com.talrevex.tuia.core.common;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 业务异常体系
 *
 */
public class TuiaCoreException extends Exception {

    private static final long serialVersionUID = 4488920747852502701L;

    private final String resultCode;//错误码
    private final String resultMessage;//错误信息

    public TuiaCoreException(ErrorCode code) {
        super(code.getDesc());
        this.resultCode = code.getErrorCode();
        this.resultMessage = code.getDesc();
    }

    public TuiaCoreException(String code,String desc) {
        this.resultCode =code;
        this.resultMessage = desc;
    }

    public TuiaCoreException(ErrorCode code, Throwable cause) {
        super(cause);
        this.resultCode = code.getErrorCode();
        this.resultMessage = code.getDesc();
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMessage(){ return resultMessage;}

    @Override
    public String toString() {
        // Reflection includes resultCode and resultMessage in the output.
        return ToStringBuilder.reflectionToString(this);
    }

}
