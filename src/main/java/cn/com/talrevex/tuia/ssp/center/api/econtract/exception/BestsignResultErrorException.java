/*
 * Unchecked exception that every BestsignReqService method declares for failed Bestsign calls;
 * because it extends RuntimeException, callers are not forced to catch it.
 */
package cn.com.talrevex.tuia.ssp.center.api.econtract.exception;

public class BestsignResultErrorException extends RuntimeException {


    public BestsignResultErrorException() {
    }

    public BestsignResultErrorException(String message) {
        super(message);
    }

    public BestsignResultErrorException(String message, Throwable cause) {
        super(message, cause);
    }

    public BestsignResultErrorException(Throwable cause) {
        super(cause);
    }

    /**
     * Exposes RuntimeException's full constructor, so a caller can turn off suppression or skip
     * recording the stack trace.
     */
    public BestsignResultErrorException(String message, Throwable cause,
                                 boolean enableSuppression,
                                 boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }


}
