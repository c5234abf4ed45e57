/*
 * Wraps a checked exception as the cause of an unchecked one, so callers need no throws clause.
 */
package cn.com.talrevex.tuia.exception;

/**
 * 包装checked异常
 *
 */
public class TuiaRuntimeException extends RuntimeException {
    private static final long serialVersionUID = 3273124902336437696L;


    public TuiaRuntimeException(Throwable cause) {
        super(cause);
    }
}
