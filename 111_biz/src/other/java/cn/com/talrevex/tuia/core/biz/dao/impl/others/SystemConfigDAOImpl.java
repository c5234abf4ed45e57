/*
 * Reads and updates system configuration entries keyed by a string, registered as the bean
 * systemConfigDAO. The single lookup lets database errors through unchanged. Update and list wrap
 * any exception in TuiaCoreException E0002001 and keep it as the cause.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.others;

import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.others.SystemConfigDAO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository("systemConfigDAO")
public class SystemConfigDAOImpl extends BaseDao implements SystemConfigDAO {

	@Override
	public SystemConfigDto getSystemConfig(String tuiaKey) {
		// The key string is the only parameter, and errors here are not wrapped.
		return getSqlSession().selectOne(getStatementNameSpace("getSystemConfig"), tuiaKey);
	}

	@Override
	public int updateSystemConfig(SystemConfigDto config) throws TuiaCoreException {
		try{
			// The whole dto is the parameter, and the return is the number of rows the update
			// reports.
			return getSqlSession().update(getStatementNameSpace("updateSystemConfig"), config);
		} catch (Exception e) {
			// The config is logged with the exception so the failing entry can be identified.
			logger.error("updateSystemConfig happen [DB] error, config = [{}], the reason = [{}]",config, e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public List<SystemConfigDto> getAllSystemConfig() throws TuiaCoreException {
		try{
			return getSqlSession().selectList(getStatementNameSpace("getAllSystemConfig"));
		}catch (Exception e){
			logger.error("getAllSystemConfig happen [DB] error");
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
	}
}
