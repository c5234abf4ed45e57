/*
 * Unchecked counterpart holding the same final code; because it extends RuntimeException, methods
 * may throw it without declaring it.
 */
package cn.com.talrevex.tuia.youtui.center.api.exception;

/**
 * 运行时异常
 */
public class YoutuiCenterRuntimeException extends RuntimeException implements YoutuiCenterBaseException {

    private static final long serialVersionUID = 1L;

    private final String code;

    public YoutuiCenterRuntimeException(String code, String msg) {
        super(msg);
        this.code = code;
    }

    @Override
    public String getCode() {
        return code;
    }
}
