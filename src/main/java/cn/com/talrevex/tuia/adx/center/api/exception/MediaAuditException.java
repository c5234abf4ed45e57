/*
 * Unchecked exception named for media audits; each of its five constructors forwards its arguments
 * unchanged to RuntimeException, so callers need no throws clause.
 */
package cn.com.talrevex.tuia.adx.center.api.exception;

public class MediaAuditException extends RuntimeException{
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
     * Per Throwable, passing false for enableSuppression or writableStackTrace turns off
     * suppressed-exception recording or stack-trace capture for this instance.
     */
    public MediaAuditException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
