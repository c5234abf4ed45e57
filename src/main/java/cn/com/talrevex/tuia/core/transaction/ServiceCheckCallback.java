/*
 * Marks a service callback whose check step runs before executeService inside the transaction.
 */
package cn.com.talrevex.tuia.core.transaction;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

public interface ServiceCheckCallback<T> extends BaseServiceCallback{
	void check() throws BizException, TuiaCoreException;
}
