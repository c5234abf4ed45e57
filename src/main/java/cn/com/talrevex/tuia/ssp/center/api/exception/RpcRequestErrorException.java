/*
 * Unchecked exception for failed RPC requests; its five constructors pass straight to
 * RuntimeException, so callers need not declare it and may attach a message, a cause or both.
 */
package cn.com.talrevex.tuia.ssp.center.api.exception;

public class RpcRequestErrorException extends RuntimeException{

    public RpcRequestErrorException() {
        super();
    }

    public RpcRequestErrorException(String message) {
        super(message);
    }

    public RpcRequestErrorException(String message, Throwable cause) {
        super(message, cause);
    }

    public RpcRequestErrorException(Throwable cause) {
        super(cause);
    }

    /**
     * Lets the thrower turn off suppression and stack trace capture; both flags pass through to
     * RuntimeException unchanged.
     */
    public RpcRequestErrorException(String message, Throwable cause,
                               boolean enableSuppression,
                               boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
