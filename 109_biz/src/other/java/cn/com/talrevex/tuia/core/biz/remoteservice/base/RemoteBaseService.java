/*
 * Turns exceptions caught by remote service code into failed DubboResult values after logging
 * them, and gives each subclass a logger named after its runtime class.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.base;

import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.lang.reflect.UndeclaredThrowableException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RemoteBaseService {
    protected Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * The checks run in order. A TuiaCoreException yields its result message and an
     * UndeclaredThrowableException yields the wrapped throwable's message, both logged at info.
     * Anything else is logged at error and yields its own message.
     */
    public <T> DubboResult<T> exceptionFailure(Exception e) {
        if (e instanceof TuiaCoreException) {
            TuiaCoreException tuiaCoreException = (TuiaCoreException) e;
            logger.info("发生内部错误, because of=[{}]", e);
            return DubboResult.failResult(tuiaCoreException.getResultMessage());
        }
        if (e instanceof UndeclaredThrowableException) {
            UndeclaredThrowableException undeclaredThrowableException = (UndeclaredThrowableException) e;
            logger.info("发生内部错误, because of=[{}]", e);
            return DubboResult.failResult(undeclaredThrowableException.getUndeclaredThrowable().getMessage());
        }
        logger.error("happen unKnow error", e);
        return DubboResult.failResult(e.getMessage());
    }
}
