/*
 * Persists and queries app package rows through named statements, most resolved by
 * getStatementNameSpace, on the session from BaseDao. insert, update, list and countByName log any
 * failure and rethrow it as TuiaCoreException with code E0002001. The other methods let session
 * exceptions pass straight to the caller. The query methods hand the whole ReqAppPackageQueryDto
 * to the statement as its parameter object, so its fields are what the filtering works from.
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
public class AppPackageDaoImpl extends BaseDao implements AppPackageDao{

	@Override
	public int insert(AppPackageDO appPackageDO) throws TuiaCoreException {
		try{
			return getSqlSession().insert(getStatementNameSpace("insert"), appPackageDO);
		}catch(Exception e){
			logger.error("AppPackageDao.insert happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}

	}

	@Override
	public int update(AppPackageDO appPackageDO) throws TuiaCoreException {
		try{
			return getSqlSession().update(getStatementNameSpace("update"), appPackageDO);
		}catch(Exception e){
			logger.error("AppPackageDao.update happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public List<AppPackageDO> list(ReqAppPackageQueryDto reqAppPackageQueryDto) throws TuiaCoreException {
		try{
			return getSqlSession().selectList(getStatementNameSpace("list"), reqAppPackageQueryDto);
		}catch(Exception e){
			logger.error("AppPackageDao.list happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}

	}

	@Override
	public List<AppPackageDO> selectByCondition(ReqAppPackageQueryDto query) {
		return getSqlSession().selectList(getStatementNameSpace("selectByCondition"),query);
	}

	@Override
	public List<AppPackageDO> selectAppPkgByCondition(ReqAppPackageQueryDto query) {
		return getSqlSession().selectList(getStatementNameSpace("selectAppPkgByCondition"),query);
	}

	@Override
	public int countByName(String name) throws TuiaCoreException {
		try{
			// The statement's single result is cast to Integer and unboxed to the returned int
			// count.
			return (Integer)getSqlSession().selectOne(getStatementNameSpace("countByName"),name);
		}catch(Exception e){
			logger.error("AppPackageDao.countByName happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}

	}

	@Override
	public AppPackageDO selectById(Long appPackageId) {
		return (AppPackageDO) getSqlSession().selectOne(getStatementNameSpace("selectById"),appPackageId);
	}

	@Override
	public List<AppPackageDO> selectByIds(List<Long> appPackageIds) {
		// A null or empty id list returns an immutable empty list and skips the query, so the
		// statement never receives an empty collection.
		if(CollectionUtils.isEmpty(appPackageIds)) {
			return Collections.emptyList();
		}
		return getSqlSession().selectList(getStatementNameSpace("selectByIds"),appPackageIds);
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
    public List<AppPackageDO> selectByNames(List<String> names) {
        return getSqlSession().selectList(getStatementNameSpace("selectByNames"),names);
    }

	@Override
	public int deleteTempAppPackage(Long id) {
		// The id is wrapped in a one-entry map under the key id before the delete runs.
		Map<String,Object> paramMap = Maps.newHashMapWithExpectedSize(1);
		paramMap.put("id",id);
		return getSqlSession().delete("deleteTempAppPackage", paramMap);
	}

	@Override
	public void insertTempPkg(AppPackageDO appPackageDO) {
		getSqlSession().insert("insertTempPkg",appPackageDO);
	}
}
