/*
 * Business exception carrying a string code beside its message; the code is set once in the
 * constructor, never changed, and read back through the YoutuiCenterBaseException contract.
 */
package cn.com.talrevex.tuia.youtui.center.api.exception;

import cn.com.talrevex.boot.exception.BizException;

/**
 * 业务异常
 */
public class YoutuiCenterException extends BizException implements YoutuiCenterBaseException {

    private static final long serialVersionUID = 1L;

    private final String code;

    public YoutuiCenterException(String code, String msg) {
        super(msg);
        this.code = code;
    }

    @Override
    public String getCode() {
        return code;
    }
}
