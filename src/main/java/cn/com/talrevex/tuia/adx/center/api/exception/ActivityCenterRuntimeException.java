/*
 * Unchecked exception that carries a string error code next to its message, so callers need not
 * declare it; the code is fixed at construction and handed back through getCode from
 * ActivityCenterBaseException.
 */
package cn.com.talrevex.tuia.adx.center.api.exception;

public class ActivityCenterRuntimeException extends RuntimeException implements ActivityCenterBaseException {

    private static final long serialVersionUID = 1L;
    private final String code;

    public ActivityCenterRuntimeException(String code, String msg) {
        super(msg);
        this.code = code;
    }

    @Override
    public String getCode() {
        return code;
    }
}
