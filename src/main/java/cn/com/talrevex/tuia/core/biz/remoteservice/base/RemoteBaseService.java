/*
 * Gives remote service classes a shared logger and a single way to turn an exception into a failed
 * DubboResult carrying only a message, so the caller gets a result object rather than an
 * exception. Subclasses call exceptionFailure from their own catch blocks; the @ExceptionHandler
 * annotation also registers it with Spring MVC.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.base;

import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.lang.reflect.UndeclaredThrowableException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.ExceptionHandler;

public class RemoteBaseService {

    /**
     * Created per instance with getClass(), so log lines carry the concrete subclass name rather
     * than RemoteBaseService.
     */
    protected Logger logger = LoggerFactory.getLogger(getClass());
    /**
     * 将运行时异常的错误信息转化为失败结果，统一返回
     * 业务运行过程中抛出{@link TuiaCoreException}异常时，
     * 将把其错误信息返回,而不再是一个undeclared exception
     */
    @ExceptionHandler
    public <T> DubboResult<T> exceptionFailure(Exception e) {
        // Business errors are expected, so they are logged at info with the exception's result
        // message rather than its stack trace.
        if (e instanceof  TuiaCoreException) {
            TuiaCoreException e1 = (TuiaCoreException) e ;
            logger.info("发生内部错误, because of=[{}]", e1.getResultMessage());
            return DubboResult.failResult(e1.getResultMessage()) ;
        } else if (e instanceof UndeclaredThrowableException) {
            UndeclaredThrowableException e2 = (UndeclaredThrowableException) e ;
            logger.info("发生内部错误, because of=[{}]", e2.getUndeclaredThrowable().getMessage()) ;
            return DubboResult.failResult(e2.getUndeclaredThrowable().getMessage()) ;
        } else {
            logger.error("happen unKnow error",e);
            return DubboResult.failResult(e.getMessage());
        }
    }

}
