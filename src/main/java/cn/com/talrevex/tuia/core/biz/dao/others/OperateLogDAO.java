/*
 * Declares a single insert of an OperateLogDO, which returns an Integer and may throw
 * TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.dao.others;

import cn.com.talrevex.tuia.core.biz.domain.others.OperateLogDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

public interface OperateLogDAO {
    Integer insert(OperateLogDO log)throws TuiaCoreException;
}
