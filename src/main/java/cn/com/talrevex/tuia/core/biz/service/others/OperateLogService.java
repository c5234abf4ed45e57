/*
 * Declares one write that stores an OperateLogDO record, gives an Integer result and throws
 * TuiaCoreException on failure.
 */
package cn.com.talrevex.tuia.core.biz.service.others;

import cn.com.talrevex.tuia.core.biz.domain.others.OperateLogDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

public interface OperateLogService {

	/**
	 * 插入操作日志
	 * @param record
	 * @return
	 * @throws TuiaCoreException
	 */
	Integer insert(OperateLogDO record)throws TuiaCoreException;
}
