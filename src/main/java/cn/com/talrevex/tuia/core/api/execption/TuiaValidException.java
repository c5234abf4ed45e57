/*
 * Only a message constructor is offered, so no cause can be attached when the exception is
 * constructed.
 */
package cn.com.talrevex.tuia.core.api.execption;

/**
 * 参数校验异常, 不受检, 由 AssertUtils 抛出
 */
public class TuiaValidException extends RuntimeException {

    private static final long serialVersionUID = -3381625418725147752L;

    public TuiaValidException(String message) {
        super(message);
    }
}
