/*
 * Unchecked exception for media audit errors. Each constructor only passes its arguments to the
 * matching RuntimeException constructor, so callers need no throws clause.
 */
package cn.com.talrevex.tuia.ssp.center.api.exception;

/**
 * 媒体审核相关异常
 */
public class MediaAuditException extends RuntimeException {

    public MediaAuditException() {
        super();
    }

    public MediaAuditException(String message) {
        super(message);
    }

    public MediaAuditException(String message, Throwable cause) {
        super(message, cause);
    }

    public MediaAuditException(Throwable cause) {
        super(cause);
    }

    /**
     * Passing false for enableSuppression or writableStackTrace turns off suppressed exceptions or
     * stack trace capture for this instance.
     */
    public MediaAuditException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
