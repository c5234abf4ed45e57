/*
 * Unchecked exception for the GoogleAuthenticator package, offering the four usual
 * RuntimeException constructors so callers can attach a message, a cause, both or neither.
 */
package cn.com.talrevex.tuia.core.common.GoogleAuthenticator;

public class GoogleAuthenticatorException extends RuntimeException {
    private static final long serialVersionUID = 9212261680896308914L;

    public GoogleAuthenticatorException() {
        super();
    }

    public GoogleAuthenticatorException(String message) {
        super(message);
    }

    public GoogleAuthenticatorException(Throwable cause) {
        super(cause);
    }

    public GoogleAuthenticatorException(String message, Throwable cause) {
        super(message, cause);
    }
}
