/*
 * Wraps a caller-supplied message in a BizException and adds nothing else; the class is marked
 * deprecated, so new callers should not use it.
 */
package cn.com.talrevex.tuia.risk.engine.api.exception;

import cn.com.talrevex.boot.exception.BizException;

@Deprecated
public class BadParamException extends BizException {

    private static final long serialVersionUID = 550864178996986845L;

    public BadParamException(String message) {
        super(message);
    }

}
