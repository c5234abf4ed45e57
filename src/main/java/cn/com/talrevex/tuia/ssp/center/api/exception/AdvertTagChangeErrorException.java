/*
 * Unchecked exception type with no state of its own; each of its five constructors forwards its
 * arguments to the matching RuntimeException constructor, so throwers need no throws clause.
 */
package cn.com.talrevex.tuia.ssp.center.api.exception;

public class AdvertTagChangeErrorException extends RuntimeException {

    public AdvertTagChangeErrorException() {
    }

    public AdvertTagChangeErrorException(String message) {
        super(message);
    }

    public AdvertTagChangeErrorException(String message, Throwable cause) {
        super(message, cause);
    }

    public AdvertTagChangeErrorException(Throwable cause) {
        super(cause);
    }

    public AdvertTagChangeErrorException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
