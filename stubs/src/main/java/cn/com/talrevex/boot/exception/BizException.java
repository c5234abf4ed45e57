package cn.com.talrevex.boot.exception;

/**
 * Stand-in for the maker's checked business exception (boot library): a message and an optional
 * code. A remote call that fails on the serving side reaches the caller as this exception.
 */
public class BizException extends Exception {

    private static final long serialVersionUID = 1L;

    private String code;

    public BizException(String message) {
        super(message);
    }

    public String getCode() {
        return code;
    }

    public BizException withCode(String code) {
        this.code = code;
        return this;
    }
}
