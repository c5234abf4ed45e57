package cn.com.talrevex.tuia.core.transaction;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

/**
 * Run by ServiceTemplate inside a transaction; throwing either checked exception rolls it back and
 * reaches the caller as BizException.
 */
public interface BaseServiceCallback<T> {

    /**
     * Callback interface for Service involved user code with transaction logic similar with {@link org.springframework.transaction.support.TransactionCallback}
     *
     *
     * @return the result of submit service callback
     *
     * @throws BizException the business exception
     */
    T executeService() throws BizException, TuiaCoreException;
}
