/*
 * Deprecated BizException that passes the caller's message through unchanged and adds no fields or
 * behavior of its own.
 */
package cn.com.talrevex.tuia.risk.engine.api.exception;

import cn.com.talrevex.boot.exception.BizException;

@Deprecated
public class RuleEngineException extends BizException {

    private static final long serialVersionUID = 3537091895650487886L;

    public RuleEngineException(String message) {
        super(message);
    }
}
