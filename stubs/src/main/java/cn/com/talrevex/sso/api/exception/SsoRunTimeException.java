// Stand-in for the maker's SSO client library: an unexpected failure inside the sign-in client.
package cn.com.talrevex.sso.api.exception;

public class SsoRunTimeException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public SsoRunTimeException(String message) {
        super(message);
    }

    public SsoRunTimeException(Throwable cause) {
        super(cause);
    }
}
