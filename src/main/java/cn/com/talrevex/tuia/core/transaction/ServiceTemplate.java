/*
 * Runs a service callback within a Spring transaction, calling check() first when the callback
 * supports it. Either business exception marks the transaction rollback-only and is captured
 * instead of escaping the lambda; afterwards it is rethrown as BizException, otherwise the result
 * is returned.
 */
package cn.com.talrevex.tuia.core.transaction;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.concurrent.atomic.AtomicReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * template for execute the service call-back within the transaction
 *
 *
 */

public class ServiceTemplate {
    private static final Logger log = LoggerFactory.getLogger(ServiceTemplate.class);

    /**
     * Must be set through the setter before execute is called, because execute dereferences it.
     */
    private TransactionTemplate transactionTemplate;

    public void setTransactionTemplate(TransactionTemplate transactionTemplate) {
        this.transactionTemplate = transactionTemplate;
    }

    /**
     * callback模式执行业务逻辑
     *
     */
    public <T> T execute(BaseServiceCallback<T> baseServiceCallback) throws BizException {
        // These holders carry the lambda's result and any caught exception back to the enclosing
        // method.
        final AtomicReference<T> result = new AtomicReference<>();

        final AtomicReference<BizException> bizException = new AtomicReference<>();

        transactionTemplate.execute(status -> {
            try {
            	if(baseServiceCallback instanceof ServiceCheckCallback){
            		((ServiceCheckCallback<T>) baseServiceCallback).check();
            	}
                result.set(baseServiceCallback.executeService());
            } catch (TuiaCoreException e) {
                log.warn("业务发生错误,errorMessage:" + e.getMessage(), e);
                status.setRollbackOnly();
                // Only the result message of the TuiaCoreException is kept in the new
                // BizException.
                bizException.set(new BizException(e.getResultMessage()));
            } catch (BizException e) {//只是为了将bizException暴露出去
                log.warn("业务发生错误,errorMessage:" + e.getMessage(), e);
                status.setRollbackOnly();
                bizException.set(e);
            }
            return result.get();
        });

        // A caught exception always leaves result null, since set runs only after executeService
        // returns, so it is rethrown here.
        if (result.get() == null && bizException.get() != null) {
            throw bizException.get();
        }

        return result.get();
    }
}
