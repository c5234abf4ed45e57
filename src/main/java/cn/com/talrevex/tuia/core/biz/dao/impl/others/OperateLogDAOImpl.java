/*
 * Inserts one operate log record, stamping its creation time just before the write.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.others;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.others.OperateLogDAO;
import cn.com.talrevex.tuia.core.biz.domain.others.OperateLogDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Date;

import org.springframework.stereotype.Repository;

@Repository
public class OperateLogDAOImpl extends BaseDao implements OperateLogDAO {

	@Override
	public Integer insert(OperateLogDO operateLog) throws TuiaCoreException {
		try{
			// This overwrites any gmtCreate the caller set, on the caller's own object. A null
			// operateLog throws here, and the catch turns it into TuiaCoreException E0002001.
			operateLog.setGmtCreate(new Date());
			return getSqlSession().insert(getStatementNameSpace("insert"), operateLog);
		}catch (Exception e){
			logger.error("OperateLogDAOImpl.insert happen [DB] error!",e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
	}
}
