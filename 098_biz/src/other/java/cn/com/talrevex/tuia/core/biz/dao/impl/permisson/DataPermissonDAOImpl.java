/*
 * Stores data permission records that tie a source, identified by an id and a
 * DataPermissonSourceTypeEnum, to account ids such as aeId, sellId and mngAccountId. Each enum
 * argument is turned into its code before it goes into a parameter map, so the statements see the
 * code and not the enum. insert acts as an upsert: it first looks up the record for the same
 * source id and type and updates that record instead of inserting a duplicate. Methods that
 * declare TuiaCoreException log any failure and wrap it with code E0002001; the rest let
 * exceptions pass unchanged.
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

@Repository
public class DataPermissonDAOImpl  extends BaseDao implements DataPermissonDAO {

	@Override
	public Long insert(DataPermissionDO dataPermission) throws TuiaCoreException{
	    try{
			// The type code on the record is mapped back to the enum for this lookup;
			// selectBySourceIdAndType calls getCode on it, so a null enum ends in a
			// NullPointerException that is wrapped there and then wrapped again by the catch
			// below.
			DataPermissionDO dataPermissionDO = this.selectBySourceIdAndType(dataPermission.getSourceId(), DataPermissonSourceTypeEnum.getByCode(dataPermission.getSourceType()));
			if (dataPermissionDO != null) {
				logger.info("dataPermission已存在，本次做更新操作，原dataPermission=[{}]，新dataPermission=[{}]",JSON.toJSONString(dataPermissionDO),JSON.toJSONString(dataPermission));
				// The boolean from update is ignored, so an existing record whose update changes
				// no rows still returns normally.
				this.update(dataPermission);
				// Both branches return the argument's aeId as it stands after the call, not a
				// value read back from the lookup.
				return dataPermission.getAeId() ;
			} else {
				getSqlSession().insert(this.getStatementNameSpace("insert"), dataPermission);
				return dataPermission.getAeId();
			}
		} catch (Exception e){
			logger.error("DataPermissionDAOImpl.insert happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public Boolean update(DataPermissionDO dataPermission) throws TuiaCoreException{
		try {
			// True only when the session reports at least one row changed; zero rows gives false,
			// not an exception.
			return getSqlSession().update(this.getStatementNameSpace("update"), dataPermission) > 0;
		} catch (Exception e) {
			logger.error("DataPermissionDAOImpl.update happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public DataPermissionDO selectBySourceIdAndType(Long sourceId, DataPermissonSourceTypeEnum sourceType) throws TuiaCoreException{
		try {
			Map<String, Object> paramMap = new HashMap<>(2);
			paramMap.put("sourceId", sourceId);
			paramMap.put("sourceType",sourceType.getCode());
			// A null result means no record for this source id and type, which insert takes as the
			// signal to insert.
			return getSqlSession().selectOne(this.getStatementNameSpace("selectBySourceIdAndType"),paramMap);
		} catch (Exception e) {
			logger.error("DataPermissionDAOImpl.selectLatelyCheckRecord happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public List<Long> selectSourceIds(Long mngAccountId, DataPermissonSourceTypeEnum sourceType) throws TuiaCoreException{
		try {
			Map<String, Object> paramMap = new HashMap<>(3);
			paramMap.put("mngAccountId", mngAccountId);
			paramMap.put("sourceType", sourceType.getCode());
			return getSqlSession().selectList(this.getStatementNameSpace("selectSourceIds"), paramMap);
		} catch (Exception e) {
			logger.error("DataPermissionDAOImpl.selectSourceIds happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public List<Long> selectSourceIdsById(Long sellId, Long aeId, DataPermissonSourceTypeEnum sourceType) {
		Map<String, Object> paramMap = new HashMap<>(3);
		paramMap.put("sellId", sellId);
		paramMap.put("aeId",aeId);
		paramMap.put("sourceType", sourceType.getCode());
		return getSqlSession().selectList(this.getStatementNameSpace("selectSourceIdsById"), paramMap);
	}

	@Override
	public List<DataPermissionDO> selectByAeIdsAndSourceType(List<Long> aeIds, DataPermissonSourceTypeEnum sourceType) {
		Map<String, Object> paramMap = new HashMap<>(2);
		paramMap.put("aeIds", aeIds);
		paramMap.put("sourceType", sourceType.getCode());
		return getSqlSession().selectList(this.getStatementNameSpace("selectByAeIdsAndSourceType"), paramMap);
	}

	@Override
	public List<DataPermissionDO> selectBySourceIdsAndSourceType(List<Long> sourceIds, DataPermissonSourceTypeEnum sourceType) {
		Map<String, Object> paramMap = new HashMap<>(2);
		paramMap.put("sourceIds", sourceIds);
		paramMap.put("sourceType", sourceType.getCode());
		return getSqlSession().selectList(this.getStatementNameSpace("selectBySourceIdsAndSourceType"), paramMap);
	}

	@Override
	public Boolean batchInsert(List<DataPermissionDO> permissionList) throws TuiaCoreException{
		// A null or empty list counts as success and no statement runs.
		if (CollectionUtils.isEmpty(permissionList)) {
			return true;
		}
		try {
			// The whole list goes in one statement and any positive count gives true; for example
			// a count of 1 for a list of 10 still returns true.
			return getSqlSession().insert(this.getStatementNameSpace("batchInsert"), permissionList) > 0;
		} catch (Exception e) {
			logger.error("DataPermissionDAOImpl.batchInsert happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public Boolean batchUpdate(List<DataPermissionDO> permissionList) throws TuiaCoreException{
		// Same shortcut as batchInsert: nothing is sent and true is returned.
		if (CollectionUtils.isEmpty(permissionList)) {
			return true;
		}
		try {
			return getSqlSession().update(this.getStatementNameSpace("batchUpdate"), permissionList) > 0;
		} catch (Exception e) {
			logger.error("DataPermissionDAOImpl.batchUpdate happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public List<DataPermissionDO> list(DataPermissionQuery dataPermissionQuery) {
		return getSqlSession().selectList(this.getStatementNameSpace("list"), dataPermissionQuery);
	}

	@Override
	public List<DataPermissionDO> selectByCondition(DataPermissionDO query) {
		return getSqlSession().selectList(this.getStatementNameSpace("selectByCondition"), query);
	}

	@Override
	public List<DataPermissionDO> getAllAe() {
		return this.getSqlSession().selectList(this.getStatementNameSpace("getAllAe"));
	}
}
