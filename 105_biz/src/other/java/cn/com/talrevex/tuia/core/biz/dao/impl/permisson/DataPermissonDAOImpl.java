/*
 * Persists data-permission rows keyed by source id and source type, using mapped statements named
 * after each method. insert acts as an upsert: it looks the row up through selectBySourceIdAndType
 * and delegates to update when one is found. Methods that declare TuiaCoreException log database
 * failures and rethrow them under ErrorCode.E0002001 with the cause attached. The list and id
 * queries without a try block let session exceptions pass through unchanged. Batch writes skip the
 * database for null or empty input.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.permisson;

import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.permisson.DataPermissonDAO;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.qo.permission.DataPermissionQuery;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

/**
 * @description: 数据权限
 */
@Repository
public class DataPermissonDAOImpl extends BaseDao implements DataPermissonDAO {

	@Override
	public Long insert(DataPermissionDO permissionDO) throws TuiaCoreException {
		try {
			// The stored source type code is turned back into the enum so the lookup can read its
			// code again; any failure here, including one from the lookup, lands in the catch
			// below.
			DataPermissionDO result = this.selectBySourceIdAndType(permissionDO.getSourceId(),
					DataPermissonSourceTypeEnum.getByCode(permissionDO.getSourceType()));
			if (result != null) {
				logger.info("dataPermission已存在，本次做更新操作，原dataPermission=[{}]，新dataPermission=[{}]",
						JSON.toJSONString(result), JSON.toJSONString(permissionDO));
				// The incoming object overwrites the existing row; which row matches is decided by
				// the update statement, and a false result (no row changed) is ignored.
				this.update(permissionDO);
				// Both branches return the aeId held by permissionDO after the write, not the
				// affected row count.
				return permissionDO.getAeId();
			}
			this.getSqlSession().insert(getStatementNameSpace("insert"), permissionDO);
			return permissionDO.getAeId();
		} catch (Exception e) {
			logger.error("DataPermissionDAOImpl.insert happen [DB] error!",e);
			// A TuiaCoreException thrown by update is caught here too, so it is logged a second
			// time and wrapped again.
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
	}

	@Override
	public Boolean update(DataPermissionDO permissionDO) throws TuiaCoreException {
		try {
			// True when at least one row changed; an update matching nothing returns false rather
			// than throwing.
			return getSqlSession().update(this.getStatementNameSpace("update"), permissionDO) > 0;
		} catch (Exception e) {
			logger.error("DataPermissionDAOImpl.update happen [DB] error!",e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
	}

	@Override
	public DataPermissionDO selectBySourceIdAndType(Long sourceId, DataPermissonSourceTypeEnum sourceTypeEnum) throws TuiaCoreException {
		try {
			Map<String, Object> paramMap = new HashMap<>(2);
			paramMap.put("sourceId", sourceId);
			// sourceTypeEnum must be non-null, since getCode is called on it; a null enum surfaces
			// as a wrapped TuiaCoreException.
			paramMap.put("sourceType", sourceTypeEnum.getCode());
			return getSqlSession().selectOne(this.getStatementNameSpace("selectBySourceIdAndType"), paramMap);
		} catch (Exception e) {
			logger.error("DataPermissionDAOImpl.selectLatelyCheckRecord happen [DB] error!",e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
	}

	@Override
	public List<Long> selectSourceIds(Long mngAccountId, DataPermissonSourceTypeEnum sourceTypeEnum) throws TuiaCoreException {
		try {
			Map<String, Object> paramMap = new HashMap<>(3);
			paramMap.put("mngAccountId", mngAccountId);
			paramMap.put("sourceType", sourceTypeEnum.getCode());
			return getSqlSession().selectList(this.getStatementNameSpace("selectSourceIds"), paramMap);
		} catch (Exception e) {
			logger.error("DataPermissionDAOImpl.selectSourceIds happen [DB] error!",e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
	}

	@Override
	public List<Long> selectSourceIdsById(Long sellId, Long aeId, DataPermissonSourceTypeEnum sourceTypeEnum) {
		Map<String, Object> paramMap = new HashMap<>(3);
		paramMap.put("sellId", sellId);
		paramMap.put("aeId", aeId);
		paramMap.put("sourceType", sourceTypeEnum.getCode());
		return getSqlSession().selectList(this.getStatementNameSpace("selectSourceIdsById"), paramMap);
	}

	@Override
	public List<DataPermissionDO> selectByAeIdsAndSourceType(List<Long> aeIds, DataPermissonSourceTypeEnum sourceTypeEnum) {
		Map<String, Object> paramMap = new HashMap<>(2);
		// The aeIds list is passed whole inside the parameter map for the mapped statement to
		// expand.
		paramMap.put("aeIds", aeIds);
		paramMap.put("sourceType", sourceTypeEnum.getCode());
		return getSqlSession().selectList(this.getStatementNameSpace("selectByAeIdsAndSourceType"), paramMap);
	}

	@Override
	public List<DataPermissionDO> selectBySourceIdsAndSourceType(List<Long> sourceIds, DataPermissonSourceTypeEnum sourceTypeEnum) {
		Map<String, Object> paramMap = new HashMap<>(2);
		paramMap.put("sourceIds", sourceIds);
		paramMap.put("sourceType", sourceTypeEnum.getCode());
		return getSqlSession().selectList(this.getStatementNameSpace("selectBySourceIdsAndSourceType"), paramMap);
	}

	@Override
	public Boolean batchInsert(List<DataPermissionDO> list) throws TuiaCoreException {
		// Null or empty input returns true without a database call, so callers cannot tell it
		// apart from a successful write.
		if (CollectionUtils.isEmpty(list)) {
			return true;
		}
		try {
			// True only when the batch statement reports a positive affected count.
			return getSqlSession().insert(this.getStatementNameSpace("batchInsert"), list) > 0;
		} catch (Exception e) {
			logger.error("DataPermissionDAOImpl.batchInsert happen [DB] error!",e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
	}

	@Override
	public Boolean batchUpdate(List<DataPermissionDO> list) throws TuiaCoreException {
		if (CollectionUtils.isEmpty(list)) {
			return true;
		}
		try {
			return getSqlSession().update(this.getStatementNameSpace("batchUpdate"), list) > 0;
		} catch (Exception e) {
			logger.error("DataPermissionDAOImpl.batchUpdate happen [DB] error!",e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
	}

	@Override
	public List<DataPermissionDO> list(DataPermissionQuery dataPermissionQuery) {
		return this.getSqlSession().selectList(this.getStatementNameSpace("list"), dataPermissionQuery);
	}

	@Override
	public List<DataPermissionDO> selectByCondition(DataPermissionDO query) {
		return this.getSqlSession().selectList(this.getStatementNameSpace("selectByCondition"), query);
	}

}
