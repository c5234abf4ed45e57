/*
 * Reads and writes system configuration entries, each found by its key string, through named
 * statements on the shared session from BaseDao. The update, full read and insert log a failure
 * and rethrow it as TuiaCoreException with code E0002001, while the single-key read lets
 * exceptions pass unwrapped.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.others;

import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.others.SystemConfigDAO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 配置DAO实现
 **/
@Repository("systemConfigDAO")
public class SystemConfigDAOImpl extends BaseDao implements SystemConfigDAO {

	@Override
	public SystemConfigDto getSystemConfig(String tuiaKey) {
		// The key string itself is the statement parameter, not a map or probe object, and no
		// blank check runs first.
		return getSqlSession().selectOne(this.getStatementNameSpace("getSystemConfig"), tuiaKey);
	}

	@Override
	public int updateSystemConfig(SystemConfigDto config) throws TuiaCoreException {
		try {
			// Returns the count the session reports for the update, which is zero when no entry
			// matches.
			return getSqlSession().update(this.getStatementNameSpace("updateSystemConfig"), config);
		} catch (Exception e) {
			logger.error("updateSystemConfig happen [DB] error, config = [{}], the reason = [{}]", config, e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}
	@Override
	public List<SystemConfigDto> getAllSystemConfig() throws TuiaCoreException {
		try {
			return getSqlSession().selectList(this.getStatementNameSpace("getAllSystemConfig"));
		} catch (Exception e) {
			// This log and the one in insertSystemConfig leave out the exception, so its details
			// travel only inside the wrapping TuiaCoreException.
			logger.error("getAllSystemConfig happen [DB] error");
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public int insertSystemConfig(SystemConfigDto config) throws TuiaCoreException {
		try {
			return getSqlSession().insert(this.getStatementNameSpace("insertSystemConfig"), config);
		} catch (Exception e) {
			logger.error("insertSystemConfig happen [DB] error ");
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

}
