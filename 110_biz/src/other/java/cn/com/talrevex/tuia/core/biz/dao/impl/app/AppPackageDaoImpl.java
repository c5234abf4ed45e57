/*
 * Sends app package reads and writes to mapped SQL statements through the session from BaseDao,
 * passing each argument unchanged as the statement parameter. insert, update, list and countByName
 * catch any exception, log it and rethrow it as TuiaCoreException with ErrorCode.E0002001. The
 * other methods let exceptions propagate as thrown. Most statement ids go through
 * getStatementNameSpace, but deleteTempAppPackage and insertTempPkg pass bare ids. No state is
 * kept between calls.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.app;

import cn.com.talrevex.tuia.core.api.dto.req.app.ReqAppPackageQueryDto;
import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AppPackageDaoImpl extends BaseDao implements AppPackageDao {

	@Override
	public int insert(AppPackageDO appPackageDO) throws TuiaCoreException {
		try {
			// Returns the affected-row count that the session reports for the insert.
			return getSqlSession().insert(getStatementNameSpace("insert"), appPackageDO);
		}catch (Exception e) {
			logger.error("AppPackageDao.insert happen [DB] error!",e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public int update(AppPackageDO appPackageDO) throws TuiaCoreException {
		try {
			return getSqlSession().update(getStatementNameSpace("update"), appPackageDO);
		}catch (Exception e) {
			logger.error("AppPackageDao.update happen [DB] error!",e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public List<AppPackageDO> list(ReqAppPackageQueryDto queryDto) throws TuiaCoreException {
		try {
			return getSqlSession().selectList(getStatementNameSpace("list"),queryDto);
		}catch (Exception e) {
			logger.error("AppPackageDao.list happen [DB] error!",e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}

	}

	@Override
	public List<AppPackageDO> selectByCondition(ReqAppPackageQueryDto queryDto){
		// Has no try block, unlike list, so a database failure reaches the caller unwrapped
		// instead of as TuiaCoreException.
		return getSqlSession().selectList(getStatementNameSpace("selectByCondition"), queryDto);
	}

	@Override
	public int countByName(String name) throws TuiaCoreException {
		try {
			// The selectOne result is unboxed to int, so the statement must yield one non-null
			// value. A null would throw NullPointerException inside the try, and that is rethrown
			// as TuiaCoreException.
			return getSqlSession().selectOne(getStatementNameSpace("countByName"), name);
		}catch (Exception e) {
			logger.error("AppPackageDao.countByName happen [DB] error!",e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

    @Override
    public AppPackageDO selectById(Long id) {
        return getSqlSession().selectOne(getStatementNameSpace("selectById"), id);
    }

	@Override
	public List<AppPackageDO> selectByIds(List<Long> appPackageIds) {
		// A null or empty id list returns an immutable empty list without touching the database,
		// so callers must not add to the result.
		if(CollectionUtils.isEmpty(appPackageIds)){
			return Collections.emptyList();
		}
		return getSqlSession().selectList(getStatementNameSpace("selectByIds"), appPackageIds);
	}

	@Override
	public void updateIsSlotAll(Long packageId) {
		getSqlSession().update(getStatementNameSpace("updateIsSlotAll"),packageId);
	}

	@Override
	public List<AppPackageDO> selectAllUpdate() {
		return getSqlSession().selectList(getStatementNameSpace("selectAllUpdate"));
	}

	@Override
	public void updateStatus(Map<String, Object> map) {
		getSqlSession().update(getStatementNameSpace("updateStatus"), map);
	}

	@Override
	public List<AppPackageDO> selectByNames(List<String> appPackageIds) {
		return getSqlSession().selectList(getStatementNameSpace("selectByNames"), appPackageIds);
	}

	@Override
	public int deleteTempAppPackage(Long id) {
		// A one-entry map keyed id lets the statement read the id by name. The statement id is
		// passed bare, not through getStatementNameSpace, and the return value is the deleted-row
		// count.
		Map<String,Object> paramMap = Maps.newHashMapWithExpectedSize(1);
		paramMap.put("id",id);
		return getSqlSession().delete("deleteTempAppPackage",paramMap);
	}

	@Override
	public void insertTempPkg(AppPackageDO appPackageDO) {
		getSqlSession().insert("insertTempPkg",appPackageDO);
	}
}
