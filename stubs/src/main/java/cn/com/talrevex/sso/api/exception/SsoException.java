// Stand-in for the maker's SSO client library: a sign-in failure that is shown to the caller.
package cn.com.talrevex.sso.api.exception;

public class SsoException extends Exception {

    private static final long serialVersionUID = 1L;

    public SsoException(String message) {
        super(message);
    }
}
